/*
 * Converts AirRouteState objects to and from a binary stream and XML. EnRouteStateMarshaller
 * handles the inherited fields, and this class adds the single cfmuId string. Binary writing and
 * reading run in the same order, superclass fields first and cfmuId last, so the two methods must
 * change together. XML reading walks each child element and hands it to attributeFromXml, which
 * handles cfmuId here and passes every other name up to the superclass. initialise must run before
 * any conversion, because it is the only place _cfmuId is assigned.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.AirRouteState;

public class AirRouteStateMarshaller extends EnRouteStateMarshaller {

    /**
     * XML element names. Only cfmuId is matched by the switch in attributeFromXml; the other names
     * fall through to the superclass lookup.
     */
    public enum Attributes {
        period,
        completeTrack,
        completeRouteSegmentUuids,
        restrictions,
        trackPortionsDown,
        trackPortionsUp,
        autoDSTChangeEnabled,
        vlPortions,
        length,
        note,
        routePortions,
        cfmuId
    }

    /**
     * Shared instance for the AirRouteState type, with isAbstract and isFinal both false.
     */
    public static final AirRouteStateMarshaller instance = new AirRouteStateMarshaller(AirRouteState.class, false, false);

    protected AirRouteStateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _cfmuId;

    public void initialise() {
        super.initialise();
        _cfmuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
        final AirRouteState value = AirRouteState.class.cast(o);
        // cfmuId is written after every superclass field and carries no tag, so a reader can find
        // it only by its position; unmarshall below reads it from the same place.
        _cfmuId.marshall(value.getCfmuId(), stream, context);
    }

    public AirRouteState unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final AirRouteState value = new AirRouteState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final AirRouteState value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setCfmuId((String)_cfmuId.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final AirRouteState value = AirRouteState.class.cast(o);
        // A null cfmuId produces no element at all, and on reading a missing element simply leaves
        // setCfmuId uncalled.
        if (value.getCfmuId() != null) {
            stream.startNode(Attributes.cfmuId.name());
            _cfmuId.toXml(value.getCfmuId(), stream, context);
            stream.endNode();
        }
    }

    public AirRouteState fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final AirRouteState value = new AirRouteState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final AirRouteState value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case cfmuId:
                    value.setCfmuId((String)_cfmuId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was known, so the exception came from
            // _cfmuId.fromXml or the setter; it propagates instead of being reported as an unknown
            // name.
            if (attribute != null) {
                throw e;
            }
        }
        // A name the switch did not match gets one more chance in the superclass, whether or not
        // it is in Attributes; only when that also returns false is the element rejected.
        if (!result){
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result){
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirRouteState");
        }
        return result;
    }

}
