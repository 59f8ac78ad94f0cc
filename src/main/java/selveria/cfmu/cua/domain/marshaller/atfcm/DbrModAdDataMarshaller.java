/*
 * Converts DbrModAdData objects to and from a binary stream and an XML tree, adding eight
 * properties on top of what ReplyMarshaller handles: a date, an identifier, a string array, a
 * status enum, a baseline id and three arrays of AdDataReply. Binary writing and reading both call
 * the superclass first and then process the eight properties in one fixed sequence, and that
 * sequence is the whole wire contract between the two methods. XML output writes an element per
 * non-null property. XML input routes each child element by name, falling back to the superclass
 * and failing on names neither level recognises.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdDataReply;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbrModAdData;
import selveria.cfmu.cua.domain.atfcm.ModStatus;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbrModAdDataMarshaller extends ReplyMarshaller {
    /**
     * Constant names double as XML element names; timeStamp and error have no case in this class's
     * switch and are resolved by the superclass fallback.
     */
    public enum Attributes {
        timeStamp, error, dayOfTraffic, adId, iataAdId, modStatus, baselineId, envReplies, tacticalReplies, mergedReplies;
    }

    /**
     * Shared instance; every AttributeMarshaller field below is null until initialise has run, so
     * marshalling before that dereferences null.
     */
    public static final DbrModAdDataMarshaller instance = new DbrModAdDataMarshaller(
            DbrModAdData.class, false, false);

    /**
     * One field per added property, each wrapping the type marshaller that encodes its value;
     * public and assigned in initialise rather than at declaration.
     */
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _adId;
    public AttributeMarshaller<Attributes> _iataAdId;
    public AttributeMarshaller<Attributes> _modStatus;
    public AttributeMarshaller<Attributes> _baselineId;
    public AttributeMarshaller<Attributes> _envReplies;
    public AttributeMarshaller<Attributes> _tacticalReplies;
    public AttributeMarshaller<Attributes> _mergedReplies;

    protected DbrModAdDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Nested marshallers are fetched from other singletons here, so DateMarshaller,
        // BaselineIdMarshaller and AdDataReplyMarshaller instances must already exist when this
        // runs.
        _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _iataAdId = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // The enum status is encoded through EnumTypeMarshaller over ModStatusMarshaller rather
        // than through a type marshaller obtained from it.
        _modStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ModStatusMarshaller.instance));
        _baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
        // The three reply arrays use separate but identically built marshallers, one per property.
        _envReplies = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                AdDataReplyMarshaller.instance.getTypeMarshaller()));
        _tacticalReplies = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                AdDataReplyMarshaller.instance.getTypeMarshaller()));
        _mergedReplies = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                AdDataReplyMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(object, stream, context);
        DbrModAdData value = DbrModAdData.class.cast(object);
        // Superclass fields go first, then these eight in a fixed sequence; reordering any line
        // here without the same change in unmarshall shifts every later field.
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _adId.marshall(value.getAdId(), stream, context);
        _iataAdId.marshall(value.getIataAdId(), stream, context);
        _modStatus.marshall(value.getModStatus(), stream, context);
        _baselineId.marshall(value.getBaselineId(), stream, context);
        _envReplies.marshall(value.getEnvReplies(), stream, context);
        _tacticalReplies.marshall(value.getTacticalReplies(), stream, context);
        _mergedReplies.marshall(value.getMergedReplies(), stream, context);
    }

    @Override
    public DbrModAdData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty object and fills it through the protected overload, which lets
        // subclasses reuse the field-reading logic on their own instance.
        DbrModAdData value = new DbrModAdData();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbrModAdData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads in the same sequence marshall wrote; each cast assumes the nested marshaller
        // yields that exact type, otherwise a ClassCastException is thrown.
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setAdId((String) _adId.unmarshall(stream, context));
        value.setIataAdId((String[]) _iataAdId.unmarshall(stream, context));
        value.setModStatus((ModStatus) _modStatus.unmarshall(stream, context));
        value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
        value.setEnvReplies((AdDataReply[]) _envReplies.unmarshall(stream, context));
        value.setTacticalReplies((AdDataReply[]) _tacticalReplies.unmarshall(stream, context));
        value.setMergedReplies((AdDataReply[]) _mergedReplies.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
        DbrModAdData value = DbrModAdData.class.cast(object);
        // Every block below follows the same pattern: a null property writes nothing, so a reader
        // sees the element missing rather than empty and leaves that property unset.
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        if (value.getAdId() != null) {
            stream.startNode(Attributes.adId.name());
            _adId.toXml(value.getAdId(), stream, context);
            stream.endNode();
        }
        // The string array is wrapped in its own iataAdId element; ArrayTypeMarshaller decides how
        // the entries appear inside it.
        if (value.getIataAdId() != null) {
            stream.startNode(Attributes.iataAdId.name());
            _iataAdId.toXml(value.getIataAdId(), stream, context);
            stream.endNode();
        }
        if (value.getModStatus() != null) {
            stream.startNode(Attributes.modStatus.name());
            _modStatus.toXml(value.getModStatus(), stream, context);
            stream.endNode();
        }
        if (value.getBaselineId() != null) {
            stream.startNode(Attributes.baselineId.name());
            _baselineId.toXml(value.getBaselineId(), stream, context);
            stream.endNode();
        }
        // The three reply arrays are emitted as separate elements, so envReplies, tacticalReplies
        // and mergedReplies stay distinguishable even though they share an element type.
        if (value.getEnvReplies() != null) {
            stream.startNode(Attributes.envReplies.name());
            _envReplies.toXml(value.getEnvReplies(), stream, context);
            stream.endNode();
        }
        if (value.getTacticalReplies() != null) {
            stream.startNode(Attributes.tacticalReplies.name());
            _tacticalReplies.toXml(value.getTacticalReplies(), stream, context);
            stream.endNode();
        }
        if (value.getMergedReplies() != null) {
            stream.startNode(Attributes.mergedReplies.name());
            _mergedReplies.toXml(value.getMergedReplies(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbrModAdData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbrModAdData value = new DbrModAdData();
        // Children are processed in document order and each is handled independently, so a
        // repeated element overwrites the earlier value with the later one.
        for (; stream.hasMoreChildren(); ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbrModAdData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Throws IllegalArgumentException for names outside Attributes, leaving attribute null
            // so the catch below can tell a lookup failure from a value failure.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                // For a child named modStatus the lookup yields modStatus, its case sets the
                // property and result becomes true, so the superclass is never consulted.
                case dayOfTraffic:
                    value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
                    result = true;
                    break;
                case adId:
                    value.setAdId((String) _adId.fromXml(stream, context));
                    result = true;
                    break;
                case iataAdId:
                    value.setIataAdId((String[]) _iataAdId.fromXml(stream, context));
                    result = true;
                    break;
                case modStatus:
                    value.setModStatus((ModStatus) _modStatus.fromXml(stream, context));
                    result = true;
                    break;
                case baselineId:
                    value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
                    result = true;
                    break;
                case envReplies:
                    value.setEnvReplies((AdDataReply[]) _envReplies.fromXml(stream, context));
                    result = true;
                    break;
                case tacticalReplies:
                    value.setTacticalReplies((AdDataReply[]) _tacticalReplies.fromXml(stream, context));
                    result = true;
                    break;
                case mergedReplies:
                    value.setMergedReplies((AdDataReply[]) _mergedReplies.fromXml(stream, context));
                    result = true;
                    break;
                // timeStamp and error land here with result still false.
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // attribute is set only after a successful lookup, so an exception with it non-null
            // came from reading or setting the value and is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // unknown node names are left to the superclass
        }
        // For "error", the switch falls to default and this call gives the superclass the node;
        // for an unknown name the lookup failed and it gets the same chance.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Neither level claimed the node; a child named "foo" ends here with "No attribute foo in
        // class DbrModAdData", so unknown elements are rejected, not ignored.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + DbrModAdData.class.getSimpleName());
        }
        return result;
    }
}
