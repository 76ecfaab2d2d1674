package com.cysalor.kotob.bookmanagement.basebook.presentation.view.customview.customlayoutmanager

/**
 * How [StackLayoutManager] stacks its cards: the horizontal [space] in px between two stacked cards, how many cards show
 * behind the front one ([maxStackCount]) and the scale of the card right behind the front one ([secondaryScale])
 */
class Config {
    var space = 60
    var maxStackCount = 3
    var secondaryScale = 0.8f
}
