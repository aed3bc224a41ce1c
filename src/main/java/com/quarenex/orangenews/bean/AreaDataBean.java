/*
 * Holds the two-level region tree for the address picker. The outer list holds named regions, and
 * each region holds a list of areas that have both an id and a name. The classes only store data,
 * and each list stays null until its setter runs, so callers must check for null before walking
 * the tree.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Region tree for the address picker: regions, then their areas.
 */
public class AreaDataBean implements Serializable {
    /**
     * Top level of the tree; null until setChild runs.
     */
    private List<ChildBeanX> child;

    public List<ChildBeanX> getChild() {
        return child;
    }

    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    /**
     * One region: a name and its list of areas. It is Serializable, like the outer class, so the
     * whole tree can be serialized in one piece.
     */
    public static class ChildBeanX implements Serializable {
        private String areaName;
        private List<ChildBean> child;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /**
         * The leaf level, and the only level that carries an id as well as a name.
         */
        public static class ChildBean implements Serializable {
            private String areaId;
            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }
        }
    }
}
