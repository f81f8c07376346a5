package app.main

/**
 * Today's screen time up to [time] as the home's short label; SpentTodayLabelCoroutine does the
 * sum, and finishes without suspending.
 */
fun spentTodayLabel(viewModel: AppDrawerViewModel, time: Long): String =
    SpentTodayLabelCoroutine(viewModel, time, null).p(Unit) as String
