/*
 * Assembles an immutable, ordered map of form keys for an item-family export request through a
 * tree of nested builders. The top-level builder stores whole parameter objects under
 * "business_entity_id", "include_site_level_resources" and "item_family". The item-family builder
 * in turn stores id, name and updated_at parameter objects, so each level's map holds nested
 * objects or enums rather than flattened strings. Callers build the innermost objects first and
 * pass them upward; each build() takes a snapshot of its builder's map.
 */
package com.quametix.v4.core.models.export.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExportItemFamiliesParams {

  /**
   * Read-only snapshot of the builder's entries, fixed at construction and shared by every
   * toFormData call.
   */
  private final Map<String, Object> formData;

  private ExportItemFamiliesParams(ExportItemFamiliesBuilder builder) {

    // Copying before wrapping detaches this instance from the builder, so later setter calls or
    // another build() on the same builder leave it unchanged. Calling put on the returned map
    // throws UnsupportedOperationException.
    formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
  }

  /**
   * Entries appear in the order their setters were first called; nested parameter objects are
   * returned as objects and must be expanded through their own toFormData.
   */
  public Map<String, Object> toFormData() {
    return this.formData;
  }

  public static ExportItemFamiliesBuilder builder() {
    return new ExportItemFamiliesBuilder();
  }

  public static final class ExportItemFamiliesBuilder {

    /**
     * Working map filled by the setters. Calling the same setter twice replaces the value but
     * keeps the key at its first position, because LinkedHashMap does not reorder a re-inserted
     * key. A null argument is stored as a null value rather than removing the key.
     */
    private final Map<String, Object> formData;

    private ExportItemFamiliesBuilder() {
      formData = new LinkedHashMap<>();
    }

    public ExportItemFamiliesBuilder businessEntityId(BusinessEntityIdParams value) {
      // Stores the parameter object itself, not its map, so whoever serialises this map has to
      // recurse into it.
      formData.put("business_entity_id", value);
      return this;
    }

    public ExportItemFamiliesBuilder includeSiteLevelResources(
        IncludeSiteLevelResourcesParams value) {
      formData.put("include_site_level_resources", value);
      return this;
    }

    public ExportItemFamiliesBuilder itemFamily(ItemFamilyParams value) {
      formData.put("item_family", value);
      return this;
    }

    /**
     * Each call yields an independent snapshot, so one builder can produce several objects that
     * differ only in the setters called between builds.
     */
    public ExportItemFamiliesParams build() {
      return new ExportItemFamiliesParams(this);
    }
  }

  public static final class BusinessEntityIdParams {

    private final Map<String, Object> formData;

    private BusinessEntityIdParams(BusinessEntityIdBuilder builder) {

      formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
      return this.formData;
    }

    public static BusinessEntityIdBuilder builder() {
      return new BusinessEntityIdBuilder();
    }

    public static final class BusinessEntityIdBuilder {

      private final Map<String, Object> formData;

      private BusinessEntityIdBuilder() {
        formData = new LinkedHashMap<>();
      }

      /**
       * Takes a raw String stored verbatim, unlike "is_present", which stores an enum constant.
       */
      public BusinessEntityIdBuilder is(String value) {
        formData.put("is", value);
        return this;
      }

      public BusinessEntityIdBuilder isPresent(IsPresent value) {
        formData.put("is_present", value);
        return this;
      }

      public BusinessEntityIdParams build() {
        return new BusinessEntityIdParams(this);
      }

      /**
       * Wire strings are lowercase "true" and "false"; _UNKNOWN carries null, so getValue on it
       * returns null.
       */
      public enum IsPresent {
        True("true"),
        False("false"),
        _UNKNOWN(null);

        private final String value;

        IsPresent(String value) {
          this.value = value;
        }

        public String getValue() {
          return value;
        }

        /**
         * Matching is exact and case-sensitive: "false" gives False, while "FALSE", "" or null all
         * give _UNKNOWN. The null check inside the loop keeps _UNKNOWN itself from ever matching.
         */
        public static IsPresent fromString(String value) {
          if (value == null) return _UNKNOWN;
          for (IsPresent enumValue : IsPresent.values()) {
            if (enumValue.value != null && enumValue.value.equals(value)) {
              return enumValue;
            }
          }
          return _UNKNOWN;
        }
      }
    }
  }

  public static final class IncludeSiteLevelResourcesParams {

    private final Map<String, Object> formData;

    private IncludeSiteLevelResourcesParams(IncludeSiteLevelResourcesBuilder builder) {

      // Same snapshot rule as the top-level constructor: the copy is taken once, here.
      formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
      return this.formData;
    }

    public static IncludeSiteLevelResourcesBuilder builder() {
      return new IncludeSiteLevelResourcesBuilder();
    }

    public static final class IncludeSiteLevelResourcesBuilder {

      private final Map<String, Object> formData;

      private IncludeSiteLevelResourcesBuilder() {
        formData = new LinkedHashMap<>();
      }

      public IncludeSiteLevelResourcesBuilder is(Is value) {
        // The map holds the enum constant, not its "true" or "false" string, so a serialiser must
        // call getValue to get the wire text.
        formData.put("is", value);
        return this;
      }

      public IncludeSiteLevelResourcesParams build() {
        return new IncludeSiteLevelResourcesParams(this);
      }

      public enum Is {
        True("true"),
        False("false"),
        _UNKNOWN(null);

        private final String value;

        Is(String value) {
          this.value = value;
        }

        public String getValue() {
          return value;
        }

        /**
         * Same lookup as IsPresent.fromString: an unmatched or null input falls through to
         * _UNKNOWN instead of throwing.
         */
        public static Is fromString(String value) {
          if (value == null) return _UNKNOWN;
          for (Is enumValue : Is.values()) {
            if (enumValue.value != null && enumValue.value.equals(value)) {
              return enumValue;
            }
          }
          return _UNKNOWN;
        }
      }
    }
  }

  public static final class ItemFamilyParams {

    private final Map<String, Object> formData;

    private ItemFamilyParams(ItemFamilyBuilder builder) {

      // The copy keeps the insertion order of id, name and updated_at as the caller set them.
      formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
      return this.formData;
    }

    public static ItemFamilyBuilder builder() {
      return new ItemFamilyBuilder();
    }

    public static final class ItemFamilyBuilder {

      private final Map<String, Object> formData;

      private ItemFamilyBuilder() {
        formData = new LinkedHashMap<>();
      }

      /**
       * Like the other item-family setters, this stores a nested parameter object whose own keys
       * live in its map.
       */
      public ItemFamilyBuilder id(IdParams value) {
        formData.put("id", value);
        return this;
      }

      public ItemFamilyBuilder name(NameParams value) {
        formData.put("name", value);
        return this;
      }

      public ItemFamilyBuilder updatedAt(UpdatedAtParams value) {
        formData.put("updated_at", value);
        return this;
      }

      public ItemFamilyParams build() {
        return new ItemFamilyParams(this);
      }
    }
  }

  public static final class IdParams {

    private final Map<String, Object> formData;

    private IdParams(IdBuilder builder) {

      // Snapshot of the builder at build time; the keys set on it are independent of one another.
      formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
      return this.formData;
    }

    public static IdBuilder builder() {
      return new IdBuilder();
    }

    public static final class IdBuilder {

      private final Map<String, Object> formData;

      private IdBuilder() {
        formData = new LinkedHashMap<>();
      }

      /**
       * Values are stored unchecked, and several keys may be set together; for example, calling
       * is("a") and isNot("b") leaves both "is" and "is_not" in the map.
       */
      public IdBuilder is(String value) {
        formData.put("is", value);
        return this;
      }

      public IdBuilder isNot(String value) {
        formData.put("is_not", value);
        return this;
      }

      public IdBuilder startsWith(String value) {
        formData.put("starts_with", value);
        return this;
      }

      /**
       * Takes one String, so a caller with several values must encode them into it; nothing here
       * splits or joins them.
       */
      public IdBuilder in(String value) {
        formData.put("in", value);
        return this;
      }

      public IdBuilder notIn(String value) {
        formData.put("not_in", value);
        return this;
      }

      public IdParams build() {
        return new IdParams(this);
      }
    }
  }

  public static final class NameParams {

    private final Map<String, Object> formData;

    private NameParams(NameBuilder builder) {

      formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
      return this.formData;
    }

    public static NameBuilder builder() {
      return new NameBuilder();
    }

    public static final class NameBuilder {

      private final Map<String, Object> formData;

      private NameBuilder() {
        formData = new LinkedHashMap<>();
      }

      /**
       * Same stored-verbatim rule as the id keys, but with no "in" or "not_in" setters.
       */
      public NameBuilder is(String value) {
        formData.put("is", value);
        return this;
      }

      public NameBuilder isNot(String value) {
        formData.put("is_not", value);
        return this;
      }

      public NameBuilder startsWith(String value) {
        formData.put("starts_with", value);
        return this;
      }

      public NameParams build() {
        return new NameParams(this);
      }
    }
  }

  public static final class UpdatedAtParams {

    private final Map<String, Object> formData;

    private UpdatedAtParams(UpdatedAtBuilder builder) {

      formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
      return this.formData;
    }

    public static UpdatedAtBuilder builder() {
      return new UpdatedAtBuilder();
    }

    public static final class UpdatedAtBuilder {

      private final Map<String, Object> formData;

      private UpdatedAtBuilder() {
        formData = new LinkedHashMap<>();
      }

      /**
       * Timestamps are kept as unparsed strings, and after and before can both be set, each under
       * its own key.
       */
      public UpdatedAtBuilder after(String value) {
        formData.put("after", value);
        return this;
      }

      public UpdatedAtBuilder before(String value) {
        formData.put("before", value);
        return this;
      }

      public UpdatedAtBuilder on(String value) {
        formData.put("on", value);
        return this;
      }

      /**
       * A single string holds whatever range the caller encodes; no bounds are split out or
       * ordered here.
       */
      public UpdatedAtBuilder between(String value) {
        formData.put("between", value);
        return this;
      }

      /**
       * Returns a snapshot like every other build(); the UpdatedAtParams object is then passed to
       * ItemFamilyBuilder.updatedAt.
       */
      public UpdatedAtParams build() {
        return new UpdatedAtParams(this);
      }
    }
  }
}
