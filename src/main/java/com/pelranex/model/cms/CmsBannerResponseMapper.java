/*
 * Converts banner JSON from the CMS into CmsBannerResponse models and back, including the nested
 * image objects. The instance methods plug into the SCRATCH HTTP bidirectional mapper base. The
 * outer class handles a single banner from a root object node, and ListMapper handles a list from
 * a root array node. Both only delegate to the static toObject/toList methods for reading and
 * fromObject/fromList for writing. Reading fills mutable Impl objects through setters and then
 * calls applyDefaults on each one. Writing copies the interface accessors into a mutable node. A
 * banner holds ResizableImages, which in turn hold Images, so the banner mapper calls
 * ResizableImageMapper and ImageMapper using the same pattern.
 */
package com.pelranex.model.cms;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonArray;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;
import com.pelranex.controller.deeplinking.external.ExternalDeepLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CmsBannerResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CmsBannerResponse> {
    @Override
    public CmsBannerResponse mapObject(SCRATCHJsonRootNode rootNode) {
        // A null node from getObject gives a null banner, because of the guard in toObject.
        return CmsBannerResponseMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(CmsBannerResponse object) {
        return CmsBannerResponseMapper.fromObject(object).toString();
    }

    /**
     * Does the same mapping for a JSON array root and returns an unmodifiable list when reading.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CmsBannerResponse>> {
        @Override
        public List<CmsBannerResponse> mapObject(SCRATCHJsonRootNode rootNode) {
            return CmsBannerResponseMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<CmsBannerResponse> object) {
            return CmsBannerResponseMapper.fromList(object).toString();
        }
    }

    /**
     * Reads each JSON key into a new CmsBannerResponseImpl. The nested image keys go through the
     * image mappers, which return null when the node passed to them is null.
     */
    public static CmsBannerResponse toObject(SCRATCHJsonNode object) {
        if (object == null) {
           return null;
        }

        CmsBannerResponseImpl cmsBannerResponse = new CmsBannerResponseImpl();
        cmsBannerResponse.setTitle(object.getNullableString("title"));
        cmsBannerResponse.setSubtitle(object.getNullableString("subtitle"));
        cmsBannerResponse.setMobileImage(CmsBannerResponseMapper.ResizableImageMapper.toObject(object.getJsonNode("mobile_image")));
        cmsBannerResponse.setTabletImage(CmsBannerResponseMapper.ResizableImageMapper.toObject(object.getJsonNode("tablet_image")));
        cmsBannerResponse.setDeepLinkUrl(object.getNullableString("deep_link_url"));
        cmsBannerResponse.setWebPageUrl(object.getNullableString("web_page_url"));
        // The enum value is found by matching the string against the keys of
        // ExternalDeepLink.values(), with null as the last argument. fromObject writes getKey()
        // back out, so a value round-trips through its key. This is the one string read with
        // getString rather than getNullableString.
        cmsBannerResponse.setExternalDeepLink(SCRATCHKeyTypeMapper.fromKey(object.getString("external_deep_link"), ExternalDeepLink.values(), null));
        cmsBannerResponse.setMobileContentImage(CmsBannerResponseMapper.ImageMapper.toObject(object.getJsonNode("mobile_content_image")));
        cmsBannerResponse.setTabletContentImage(CmsBannerResponseMapper.ImageMapper.toObject(object.getJsonNode("tablet_content_image")));
        cmsBannerResponse.setBackgroundColor(object.getNullableString("background_color"));
        cmsBannerResponse.setTabletOverlayBackgroundColor(object.getNullableString("tablet_overlay_background_color"));
        cmsBannerResponse.setTabletOverlayTextColor(object.getNullableString("tablet_overlay_text_color"));
        cmsBannerResponse.setOverlayButtonText(object.getNullableString("overlay_button_text"));
        cmsBannerResponse.setHasOverlay(object.getBoolean("has_overlay"));
        cmsBannerResponse.setIndex(object.getInt("index"));
        cmsBannerResponse.setIsLive(object.getBoolean("is_live"));
        // Runs after every setter, so it sees the parsed values. The image mappers call
        // applyDefaults in the same position.
        cmsBannerResponse.applyDefaults();
        return cmsBannerResponse;
    }

    /**
     * Keeps the array's order and size. For example, an array of three nodes gives a three-element
     * list, with a null entry for any node that toObject maps to null. The list is wrapped as
     * unmodifiable, so callers cannot add to it.
     */
    public static List<CmsBannerResponse> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<CmsBannerResponse> result = new ArrayList<CmsBannerResponse>();
        for (int i=0;i<array.size();i++) {
            result.add(CmsBannerResponseMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(CmsBannerResponse object) {
        // Allocates a new mutable node from the configured JSON factory on every call.
        return CmsBannerResponseMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }
    public static SCRATCHJsonNode fromObject(CmsBannerResponse object, SCRATCHMutableJsonNode out) {
        // This check runs before the null-object test, so a null out fails even when object is
        // null. A null object returns null and leaves out unwritten.
        Validate.notNull(out);
        if (object == null) {
            return null;
        }

        out.setString("title", object.title());
        out.setString("subtitle", object.subtitle());
        out.setJsonNode("mobile_image", CmsBannerResponseMapper.ResizableImageMapper.fromObject(object.mobileImage()));
        out.setJsonNode("tablet_image", CmsBannerResponseMapper.ResizableImageMapper.fromObject(object.tabletImage()));
        out.setString("deep_link_url", object.deepLinkUrl());
        out.setString("web_page_url", object.webPageUrl());
        // A null enum is written as a null string instead of calling getKey on null.
        out.setString("external_deep_link", (object.externalDeepLink() != null ? object.externalDeepLink().getKey() : null));
        out.setJsonNode("mobile_content_image", CmsBannerResponseMapper.ImageMapper.fromObject(object.mobileContentImage()));
        out.setJsonNode("tablet_content_image", CmsBannerResponseMapper.ImageMapper.fromObject(object.tabletContentImage()));
        out.setString("background_color", object.backgroundColor());
        out.setString("tablet_overlay_background_color", object.tabletOverlayBackgroundColor());
        out.setString("tablet_overlay_text_color", object.tabletOverlayTextColor());
        out.setString("overlay_button_text", object.overlayButtonText());
        // These keys mirror toObject's exactly, so a new field has to be added to both methods and
        // to the property list in CmsBannerResponseMeta.
        out.setBoolean("has_overlay", object.hasOverlay());
        out.setInt("index", object.index());
        out.setBoolean("is_live", object.isLive());
        return out;
    }

    /**
     * Serializes each element into its own fresh node. Unlike toList, the result is the mutable
     * array itself, not a read-only wrapper.
     */
    public static SCRATCHJsonArray fromList(List<CmsBannerResponse> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (CmsBannerResponse o : list) {
            array.addNode(CmsBannerResponseMapper.fromObject(o));
        }
        return array;
    }


    /**
     * Maps the density variants: the JSON keys 1x, 2x and 3x become size, size2x and size3x, each
     * an Image object, alongside a url string.
     */
    public static class ResizableImageMapper {

        public static CmsBannerResponse.ResizableImage toObject(SCRATCHJsonNode object) {
            if (object == null) {
               return null;
            }

            CmsBannerResponseImpl.ResizableImageImpl resizableImage = new CmsBannerResponseImpl.ResizableImageImpl();
            // Each variant goes through ImageMapper.toObject, so a null node for a variant leaves
            // that size null.
            resizableImage.setSize(CmsBannerResponseMapper.ImageMapper.toObject(object.getJsonNode("1x")));
            resizableImage.setSize2x(CmsBannerResponseMapper.ImageMapper.toObject(object.getJsonNode("2x")));
            resizableImage.setSize3x(CmsBannerResponseMapper.ImageMapper.toObject(object.getJsonNode("3x")));
            resizableImage.setUrl(object.getNullableString("url"));
            resizableImage.applyDefaults();
            return resizableImage;
        }

        public static List<CmsBannerResponse.ResizableImage> toList(SCRATCHJsonArray array) {
            if (array == null) {
                return null;
            }
            List<CmsBannerResponse.ResizableImage> result = new ArrayList<CmsBannerResponse.ResizableImage>();
            for (int i=0;i<array.size();i++) {
                result.add(CmsBannerResponseMapper.ResizableImageMapper.toObject(array.getNode(i)));
            }
            return Collections.unmodifiableList(result);
        }

        public static SCRATCHJsonNode fromObject(CmsBannerResponse.ResizableImage object) {
            return CmsBannerResponseMapper.ResizableImageMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }
        public static SCRATCHJsonNode fromObject(CmsBannerResponse.ResizableImage object, SCRATCHMutableJsonNode out) {
            // Same order as the banner writer: out is validated before object is checked for null.
            Validate.notNull(out);
            if (object == null) {
                return null;
            }

            out.setJsonNode("1x", CmsBannerResponseMapper.ImageMapper.fromObject(object.size()));
            out.setJsonNode("2x", CmsBannerResponseMapper.ImageMapper.fromObject(object.size2x()));
            out.setJsonNode("3x", CmsBannerResponseMapper.ImageMapper.fromObject(object.size3x()));
            out.setString("url", object.url());
            return out;
        }

        public static SCRATCHJsonArray fromList(List<CmsBannerResponse.ResizableImage> list) {
            if (list == null) {
                return null;
            }
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (CmsBannerResponse.ResizableImage o : list) {
                array.addNode(CmsBannerResponseMapper.ResizableImageMapper.fromObject(o));
            }
            return array;
        }

    }

    /**
     * Leaf mapper: an Image carries only a url string, read and written under the key url.
     */
    public static class ImageMapper {

        public static CmsBannerResponse.Image toObject(SCRATCHJsonNode object) {
            if (object == null) {
               return null;
            }

            CmsBannerResponseImpl.ImageImpl image = new CmsBannerResponseImpl.ImageImpl();
            image.setUrl(object.getNullableString("url"));
            image.applyDefaults();
            return image;
        }

        public static List<CmsBannerResponse.Image> toList(SCRATCHJsonArray array) {
            if (array == null) {
                return null;
            }
            List<CmsBannerResponse.Image> result = new ArrayList<CmsBannerResponse.Image>();
            for (int i=0;i<array.size();i++) {
                result.add(CmsBannerResponseMapper.ImageMapper.toObject(array.getNode(i)));
            }
            return Collections.unmodifiableList(result);
        }

        public static SCRATCHJsonNode fromObject(CmsBannerResponse.Image object) {
            return CmsBannerResponseMapper.ImageMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }
        public static SCRATCHJsonNode fromObject(CmsBannerResponse.Image object, SCRATCHMutableJsonNode out) {
            Validate.notNull(out);
            if (object == null) {
                return null;
            }

            out.setString("url", object.url());
            return out;
        }

        /**
         * For example, a list of two images gives a JSON array of two nodes, each holding a single
         * url entry.
         */
        public static SCRATCHJsonArray fromList(List<CmsBannerResponse.Image> list) {
            if (list == null) {
                return null;
            }
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (CmsBannerResponse.Image o : list) {
                array.addNode(CmsBannerResponseMapper.ImageMapper.fromObject(o));
            }
            return array;
        }

    }

}
