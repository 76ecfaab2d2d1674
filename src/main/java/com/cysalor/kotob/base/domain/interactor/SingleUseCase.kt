/*
 * Base for use cases turning parameters P into a Single of R.
 */
package com.cysalor.kotob.base.domain.interactor

import io.reactivex.Single

abstract class SingleUseCase<P, R> {
    abstract fun build(params: P): Single<R>
}
