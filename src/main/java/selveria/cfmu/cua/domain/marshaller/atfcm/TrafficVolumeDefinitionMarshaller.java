/*
 * Converts a TrafficVolumeDefinition, made of an id string, a name string, a reference location
 * identifier and an array of Flow, to and from a positional binary stream and an XML tree. Call
 * initialise on the shared instance first, because it builds the four attribute marshallers that
 * every conversion method goes through. Binary writing and reading must keep the same attribute
 * order. In XML, each non-null attribute is a child element named after its Attributes constant,
 * and attributeFromXml turns each incoming element back into a setter call.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Flow;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.TrafficVolumeDefinition;

public class TrafficVolumeDefinitionMarshaller extends ClassMarshaller {

    /**
     * Shared singleton. Its four attribute fields remain null until initialise has run.
     */
    public static final TrafficVolumeDefinitionMarshaller instance = new TrafficVolumeDefinitionMarshaller(TrafficVolumeDefinition.class, false, false);

    /**
     * The XML element names come from these constant names on write and go back through valueOf on
     * read. Renaming or adding a constant therefore affects the format and needs a matching case
     * in attributeFromXml.
     */
    public enum Attributes {
        tvId,
        tvName,
        refLocationId,
        flows
    }

    public AttributeMarshaller<Attributes> _tvId;
    public AttributeMarshaller<Attributes> _tvName;
    public AttributeMarshaller<Attributes> _refLocationId;
    public AttributeMarshaller<Attributes> _flows;

    protected TrafficVolumeDefinitionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();

        _tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _tvName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The reference location is delegated to its own class marshaller's type marshaller, so
        // its inner layout is defined there.
        _refLocationId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
        // The flows attribute holds an array, each element handled by the Flow type marshaller.
        _flows = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlowMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Writes tvId, tvName, refLocationId, flows in that fixed order with no names. Inserting a new
     * attribute here without the same change in unmarshall shifts every later read.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        TrafficVolumeDefinition value = TrafficVolumeDefinition.class.cast(o);
        _tvId.marshall(value.getTvId(), stream, context);
        _tvName.marshall(value.getTvName(), stream, context);
        _refLocationId.marshall(value.getRefLocationId(), stream, context);
        _flows.marshall(value.getFlows(), stream, context);
    }

    public TrafficVolumeDefinition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TrafficVolumeDefinition value = new TrafficVolumeDefinition();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the order marshall writes. The casts assume each attribute marshaller returns the
     * matching type, otherwise ClassCastException.
     */
    protected void unmarshall(TrafficVolumeDefinition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setTvId((String) _tvId.unmarshall(stream, context));
        value.setTvName((String) _tvName.unmarshall(stream, context));
        value.setRefLocationId((ReferenceLocationIdentifier) _refLocationId.unmarshall(stream, context));
        value.setFlows((Flow[]) _flows.unmarshall(stream, context));
    }

    /**
     * Null attributes produce no element. For example, a definition with only tvId and flows set
     * gives two children, tvId then flows.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        TrafficVolumeDefinition value = TrafficVolumeDefinition.class.cast(o);

        if (value.getTvId() != null) {
            stream.startNode(Attributes.tvId.name());
            _tvId.toXml(value.getTvId(), stream, context);
            stream.endNode();
        }
        if (value.getTvName() != null) {
            stream.startNode(Attributes.tvName.name());
            _tvName.toXml(value.getTvName(), stream, context);
            stream.endNode();
        }
        if (value.getRefLocationId() != null) {
            stream.startNode(Attributes.refLocationId.name());
            _refLocationId.toXml(value.getRefLocationId(), stream, context);
            stream.endNode();
        }
        if (value.getFlows() != null) {
            stream.startNode(Attributes.flows.name());
            _flows.toXml(value.getFlows(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children may appear in any order. Each one is entered with moveDown and left with moveUp so
     * the loop stays on the parent. An element that appears twice overwrites the first, and one
     * that is missing leaves the property untouched.
     */
    public TrafficVolumeDefinition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        TrafficVolumeDefinition value = new TrafficVolumeDefinition();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Applies the element under the cursor to value. It always returns true when it returns, since
     * a false result is turned into an exception.
     */
    protected boolean attributeFromXml(TrafficVolumeDefinition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws for an unknown name, and the catch turns that into the message below.
            // An IllegalArgumentException from a nested reference location or flow is passed on to
            // the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case tvId: value.setTvId((String) _tvId.fromXml(stream, context)); result = true; break;
            case tvName: value.setTvName((String) _tvName.fromXml(stream, context)); result = true; break;
            case refLocationId: value.setRefLocationId((ReferenceLocationIdentifier) _refLocationId.fromXml(stream, context)); result = true; break;
            case flows: value.setFlows((Flow[]) _flows.fromXml(stream, context)); result = true; break;
            }
        } catch (IllegalArgumentException e) {
            // The name was a known constant, so the failure arose in the nested value parsing and
            // is rethrown as is.
            if (attribute != null) {
                throw e;
            }
        }
        // Reached for an unknown element name, or for a constant that has no case in the switch.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeDefinition");
        }
        return result;
    }
}
