package Q1

/**
 * Paging's `PagingDataPresenter.collectFrom` event block (a library lambda class, built by reflection): handles one
 * page event on the presenter's main context.
 */
fun r0_2(event: z_2, presenter: R1.b_2, pagingData: l0_2, completion: Any?): Any =
    Class.forName("androidx.paging.PagingDataPresenter\$collectFrom\$2\$1\$2").declaredConstructors.first()
        .apply { isAccessible = true }.newInstance(event, presenter, pagingData, completion)
