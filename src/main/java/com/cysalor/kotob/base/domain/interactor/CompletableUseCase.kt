package com.cysalor.kotob.base.domain.interactor

/**
 * a use case that does its work when built and hands nothing back
 */
abstract class CompletableUseCase<P> {
    abstract fun build(params: P)
}
