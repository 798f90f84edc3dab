/*
 * Holds one ad slot's settings as Gson reads them from the JSON keys spaceName, adsType, id and
 * priority. A missing key leaves the string "null" or -1 in place.
 */
package pion.tech.libads.model

import com.google.gson.annotations.SerializedName

class AdsChild {
    var network = "google"

    @SerializedName("spaceName")
    var spaceName = "null"

    @SerializedName("adsType")
    var adsType = "null"

    @SerializedName("id")
    var adsId = "null"

    @SerializedName("priority")
    var priority = -1

    override fun toString(): String {
        return "AdsChild(network='$network', spaceName='$spaceName', adsType='$adsType', adsId='$adsId', priority=$priority)"
    }
}
