package com.google.common.util.concurrent

import java.util.concurrent.ExecutorService

/** Guava's listening decorator of an executor (MoreExecutors.listeningDecorator). */
class a0_2(executor: ExecutorService) : ListeningExecutorService by MoreExecutors.listeningDecorator(executor)
