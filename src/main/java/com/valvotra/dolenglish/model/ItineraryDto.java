/*
 * Holds an itinerary entry or group, nesting the same type in Itinerary; expand starts false.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class ItineraryDto extends CommonModel {

    public String ItineraryName;
    public int ItineraryID;
    public List<ItineraryDto> Itinerary;
    public String ItineraryGroupName;
    public boolean expand;
    public int type;

}
