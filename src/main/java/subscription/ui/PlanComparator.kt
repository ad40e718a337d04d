package subscription.ui

import top.valromex.donghova.features.subscription.data.PlanDto

/** Plans in the server's sort_order. */
class PlanComparator : Comparator<PlanDto> by compareBy({ it.sortOrder })
