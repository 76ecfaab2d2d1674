/*
 * A process-wide bus linking download work and its observers: progress events flow out on one
 * stream and commands flow in on another.
 */
package com.cysalor.rxdownloadmanger.utils

import com.cysalor.rxdownloadmanger.handlers.DownloadItemWork
import com.cysalor.rxdownloadmanger.models.DownloadEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxDownloadMangerBus {

    /**
     * toSerialized lets several threads post at once. A PublishSubject keeps no history, so a
     * subscriber sees only the events posted after it subscribes.
     */
    private val downloads: Subject<DownloadEvent> = PublishSubject.create<DownloadEvent>().toSerialized()
    private val commands: Subject<DownloadItemWork.Command> = PublishSubject.create<DownloadItemWork.Command>().toSerialized()

    fun postDownloadEvent(event: DownloadEvent) = downloads.onNext(event)

    fun postCommand(command: DownloadItemWork.Command) = commands.onNext(command)

    fun observeDownloads(): Observable<DownloadEvent> = downloads

    fun observeCommands(): Observable<DownloadItemWork.Command> = commands
}
