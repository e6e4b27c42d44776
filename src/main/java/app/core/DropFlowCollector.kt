package app.core

class DropFlowCollector<T>(
    val counter: IntHolder,
    val dropCount: Int,
    val downstream: Emitter<T>,
) : Emitter<T> {
  // Skips the first dropCount values, then forwards every later value downstream.
  override suspend fun emit(value: T) {
    // A dropCount of zero or less forwards every value. The counter stops rising once it reaches
    // dropCount.
    if (counter.value < dropCount) {
      counter.value += 1
    } else {
      downstream.emit(value = value)
    }
  }
}
