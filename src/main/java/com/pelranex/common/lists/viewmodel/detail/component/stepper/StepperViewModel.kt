package com.pelranex.common.lists.viewmodel.detail.component.stepper

import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.mirego.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.mirego.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * A quantity that the user steps up or down, shown as text; hidden until it is asked for.
 */
interface StepperViewModel : com.mirego.trikot.viewmodels.declarative.viewmodel.VMDViewModel {
    val textValue: VMDTextViewModel
}

/**
 * What the stepper changes: UPDATE_LIST changes a list's line.
 */
enum class StepperStyle {
    UPDATE_LIST
}

/**
 * The stepper starts from each value that initialValue publishes; a value the user sets is reported
 * to onValueChanged.
 */
class StepperViewModelImpl(
    cancellableManager: CancellableManager,
    private val onValueChanged: (Int) -> Unit,
    private val timerFactory: TimerFactory,
    initialValue: Publisher<Int>,
    val style: StepperStyle
) : VMDViewModelImpl(cancellableManager), StepperViewModel {

    override val textValue = VMDTextViewModelImpl(cancellableManager, "")

    private var current: Int = 0

    var value: Int
        get() = current
        set(newValue) {
            current = newValue
            textValue.text = newValue.toString()
            onValueChanged(newValue)
        }

    init {
        isHidden = true
        initialValue.subscribe(object : Subscriber<Int> {
            override fun onSubscribe(subscription: Subscription) {
                cancellableManager.add { subscription.cancel() }
                subscription.request(Long.MAX_VALUE)
            }

            override fun onNext(initial: Int) {
                current = initial
                textValue.text = initial.toString()
            }

            override fun onError(error: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }
}

/**
 * Keeps one stepper per product, so a row built again keeps the stepper the user is using.
 */
class StepperViewModelCache {
    private val steppers = HashMap<String, StepperViewModel>()

    fun getStepperViewModel(productId: String, create: () -> StepperViewModel): StepperViewModel =
        steppers.getOrPut(productId, create)
}
