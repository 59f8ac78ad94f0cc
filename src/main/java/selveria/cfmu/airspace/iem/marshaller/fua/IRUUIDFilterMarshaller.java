/*
 * Converts IRUUIDFilter objects to and from a binary stream and XML, covering two string-array
 * fields and a logical operator. initialise creates one attribute marshaller per field, and it
 * must run before any conversion, because every conversion method calls those marshallers. Binary
 * output writes the three fields in a fixed order with no names, and binary input reads them back
 * in that same order. XML output writes one child node per non-null field, named after the
 * matching Attributes constant. XML input walks the child nodes in any order and dispatches each
 * one by its name.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.IRUUIDFilter;
import selveria.cfmu.common.iem.LogicalOperator;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LogicalOperatorMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
* ClassMarshaller IRUUIDFilterMarshaller
* Binary and XML Marshalles and Unmarshaller Utility class for IRUUIDFilter.java
*
**/
public class IRUUIDFilterMarshaller extends ClassMarshaller {

    /**
     * Shared instance, built with _abstract and _final both false. Its attribute marshaller fields
     * stay null until initialise is called on it.
     */
    public static final IRUUIDFilterMarshaller instance = new IRUUIDFilterMarshaller(IRUUIDFilter.class, false, false);

    protected IRUUIDFilterMarshaller(final Class<?> type, final boolean _abstract,
        final boolean _final) {
        super(type, _abstract, _final);
    }

    public AttributeMarshaller<Attributes> _firUUIDs;
    public AttributeMarshaller<Attributes> _uirUUIDs;
    public AttributeMarshaller<Attributes> _logicalOperator;

    /**
     * The constant names are also the XML node names, so renaming one changes the XML format and
     * breaks reading XML written under the old name.
     */
    public enum Attributes {

        firUUIDs,
        uirUUIDs,
        logicalOperator;
    }

    @Override
    public void initialise() {
        super.initialise();

        // Both array fields wrap the string marshaller in an array marshaller, so unmarshalling
        // returns them as String[].
        _firUUIDs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _uirUUIDs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _logicalOperator = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(LogicalOperatorMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        IRUUIDFilter value = IRUUIDFilter.class.cast(o);
        // This sequence is the binary format: unmarshall reads firUUIDs, then uirUUIDs, then
        // logicalOperator, with no tags between them. Reordering either side shifts every later
        // field.
        _firUUIDs.marshall(value.getFirUUIDs(), stream, context);
        _uirUUIDs.marshall(value.getUirUUIDs(), stream, context);
        _logicalOperator.marshall(value.getLogicalOperator(), stream, context);
    }

    @Override
    public IRUUIDFilter unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        IRUUIDFilter value = new IRUUIDFilter();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final IRUUIDFilter value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        value.setFirUUIDs((String[]) _firUUIDs.unmarshall(stream, context));
        value.setUirUUIDs((String[]) _uirUUIDs.unmarshall(stream, context));
        value.setLogicalOperator((LogicalOperator) _logicalOperator.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        IRUUIDFilter value = IRUUIDFilter.class.cast(o);
        // A null field produces no node, so fromXml never calls its setter.
        if (value.getFirUUIDs() != null) {
            stream.startNode(Attributes.firUUIDs.name());
            _firUUIDs.toXml(value.getFirUUIDs(), stream, context);
            stream.endNode();
        }
        if (value.getUirUUIDs() != null) {
            stream.startNode(Attributes.uirUUIDs.name());
            _uirUUIDs.toXml(value.getUirUUIDs(), stream, context);
            stream.endNode();
        }
        if (value.getLogicalOperator() != null) {
            stream.startNode(Attributes.logicalOperator.name());
            _logicalOperator.toXml(value.getLogicalOperator(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public IRUUIDFilter fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        IRUUIDFilter value = new IRUUIDFilter();
        // Children may come in any order. A repeated name runs its setter again, so the last
        // occurrence is set last. moveUp returns the cursor to this node before the next child.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final IRUUIDFilter value, XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes. The catch
            // swallows it only while attribute is still null, which sends an unknown name on to
            // the error below. An IllegalArgumentException raised by a known field's fromXml is
            // rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case firUUIDs:
                value.setFirUUIDs((String[]) _firUUIDs.fromXml(stream, context));
                result = true;
                break;
            case uirUUIDs:
                value.setUirUUIDs((String[]) _uirUUIDs.fromXml(stream, context));
                result = true;
                break;
            case logicalOperator:
                value.setLogicalOperator((LogicalOperator) _logicalOperator.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // result is false only for an unknown name. For example, a child named foo gives "No
        // attribute foo in class IRUUIDFilter".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IRUUIDFilter");
        }
        return result;
    }

}
