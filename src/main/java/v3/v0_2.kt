package v3

/** Paging's page-event transform: a suspend function of one value. */
typealias v0_2 = suspend (Any?) -> Any?
