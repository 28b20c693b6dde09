package com.quametix.v4.models.plan.params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable parameters for Plan copy operation.
 * Use {@link PlanCopyParams#builder()} to create instances.
 */
public final class PlanCopyParams {
    private final String fromSite;
    private final String idAtFromSite;
    private final String id;
    private final Boolean forSiteMerging;

    /**
     * Fields are copied once, so changing the builder after build() does not alter this instance.
     */
    private PlanCopyParams(PlanCopyBuilder builder) {
        this.fromSite = builder.fromSite;
        this.idAtFromSite = builder.idAtFromSite;
        this.id = builder.id;
        this.forSiteMerging = builder.forSiteMerging;
    }

    public String getFromSite() {
        return fromSite;
    }

    public String getIdAtFromSite() {
        return idAtFromSite;
    }

    public String getId() {
        return id;
    }

    public Boolean getForSiteMerging() {
        return forSiteMerging;
    }

    /**
     * Only fields that were set are added, so an unset field is left out of the form rather than
     * sent as null. Insertion order is kept: from_site, id_at_from_site, id, for_site_merging.
     */
    public Map<String, Object> toFormData() {
        Map<String, Object> formData = new LinkedHashMap<>();
        if (fromSite != null) {
            formData.put("from_site", fromSite);
        }
        if (idAtFromSite != null) {
            formData.put("id_at_from_site", idAtFromSite);
        }
        if (id != null) {
            formData.put("id", id);
        }
        if (forSiteMerging != null) {
            // The Boolean goes in as an object, not a string, so any conversion to text happens
            // wherever the map is encoded.
            formData.put("for_site_merging", forSiteMerging);
        }
        return formData;
    }

    public static PlanCopyBuilder builder() {
        return new PlanCopyBuilder();
    }

    /**
     * Builder for PlanCopyParams.
     */
    public static final class PlanCopyBuilder {
        private String fromSite;
        private String idAtFromSite;
        private String id;
        private Boolean forSiteMerging;

        private PlanCopyBuilder() {
        }

        /**
         * The source site name from which you want to copy the resource.
         */
        public PlanCopyBuilder fromSite(String value) {
            this.fromSite = value;
            return this;
        }

        /**
         * The unique identifier of the resource at the source site.
         */
        public PlanCopyBuilder idAtFromSite(String value) {
            this.idAtFromSite = value;
            return this;
        }

        /**
         * The unique identifier for the resource within the current site.
         */
        public PlanCopyBuilder id(String value) {
            this.id = value;
            return this;
        }

        /**
         * Indicates whether the copy is intended for site merging.
         */
        public PlanCopyBuilder forSiteMerging(Boolean value) {
            this.forSiteMerging = value;
            return this;
        }

        /**
         * No check runs here: every field may be null, and each call returns a new instance of the
         * builder's current values.
         */
        public PlanCopyParams build() {
            return new PlanCopyParams(this);
        }
    }
}
