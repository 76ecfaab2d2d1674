/*
 * Base for use cases turning parameters P into a Flowable of R.
 */
package com.cysalor.kotob.base.domain.interactor

import io.reactivex.Flowable

abstract class FlowableUseCase<P, R> {
    abstract fun build(params: P): Flowable<R>
}
