/*
 * Carries a list of cities, each with a string adcode, city name and spell. @Keep prevents
 * shrinkers from removing or renaming these classes.
 */
package com.pelriza.mapvr_ui674.ui.instrument.subwaybus;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CityCodeBean {
    private List<CitylistBean> citylist;

    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<CitylistBean> citylist) {
        this.citylist = citylist;
    }

    @Keep
    public static class CitylistBean {
        /**
         * Not copied when the dialog converts an entry into a RealtimeCity; only the name and
         * spell carry over.
         */
        private String adcode;
        private String cityname;
        private String spell;

        public String getAdcode() {
            return adcode;
        }

        public String getCityname() {
            return cityname;
        }

        public String getSpell() {
            return spell;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setSpell(String spell) {
            this.spell = spell;
        }
    }
}
