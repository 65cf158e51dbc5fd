package state

/** A list screen's load state; a progress state carries the priority that decides which one shows. */
sealed class ViewState(open val priority: Int = 0)

object IdleState : ViewState()

object LoadingState : ViewState()

class ProgressState(override val priority: Int) : ViewState(priority)

class ErrorState(val error: Throwable?) : ViewState()
