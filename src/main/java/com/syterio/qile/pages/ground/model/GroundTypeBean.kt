package com.syterio.qile.pages.ground.model

/**
 * One venue category of assets/GroundType.json with its kinds. The picker wheels show toString(),
 * so it gives the name.
 */
class GroundTypeBean(
    val name: String = "",
    val children: List<Children> = ArrayList(),
) {
    /**
     * One kind of venue; its id is what place/addPlace.do sends as the type.
     */
    class Children(val id: String = "", val name: String = "") {
        override fun toString(): String = name
    }

    override fun toString(): String = name
}
