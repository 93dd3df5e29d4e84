/*
 * Holds a status string and a data object listing realtime cities, each with an integer code, a
 * name and a spell string. @Keep on the outer classes stops shrinkers from removing or renaming
 * them.
 */
package com.pelriza.mapvr_ui674.ui.instrument.subwaybus;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CityBean {
    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Keep
    public static class DataBean {
        private List<RealtimeCity> allRealtimeCity;

        public List<RealtimeCity> getAllRealtimeCity() {
            return allRealtimeCity;
        }

        public void setAllRealtimeCity(List<RealtimeCity> allRealtimeCity) {
            this.allRealtimeCity = allRealtimeCity;
        }

        public static final class RealtimeCity {
            /**
             * Stays 0 when the dialog builds an instance from a CityCodeBean entry, because only
             * the name and spell are copied.
             */
            public int code;
            public String cityName, spell;
        }
    }
}
