package Q1

import app.dispatch.Dispatcher

/** Paging's `PageFetcherSnapshot`: `e` = its hint handler (the merged Dispatcher, kind 20). */
class d0_2(@JvmField val e: Dispatcher)
