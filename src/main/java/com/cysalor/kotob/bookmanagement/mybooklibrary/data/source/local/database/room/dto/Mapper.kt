/*
 * Converts stored reading positions to and from the reader library's locator types, copying fields
 * in constructor order.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import com.folioreader.model.locators.ReadLocator
import org.readium.r2.shared.Locations

/**
 * A missing location becomes an all-null one before conversion.
 */
fun ReadLocatorDto.map() = ReadLocator(booknum, href, created, (locations ?: LocationDto()).map())
fun ReadLocator.map() = ReadLocatorDto(bookId, href, created, locations.map())
fun LocationDto.map() = Locations(cfi,id,cssSelector,xpath,progression,position)
fun Locations.map() = LocationDto(cfi,id,cssSelector,xpath,progression,position)
