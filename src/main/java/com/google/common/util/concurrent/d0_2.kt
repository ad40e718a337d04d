package com.google.common.util.concurrent

import java.util.concurrent.ScheduledExecutorService

/** Guava's listening decorator of a scheduled executor (MoreExecutors.listeningDecorator). */
class d0_2(executor: ScheduledExecutorService) : ListeningScheduledExecutorService by MoreExecutors.listeningDecorator(executor)
