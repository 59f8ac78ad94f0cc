/*
 * Converts a DynamicRoutingContext to and from a binary stream and an XML element tree, adding two
 * fields on top of the parent routing-context marshaller: the ATFCMS dynamic backend group and the
 * application instance address. The shared singleton needs initialise to run first, which builds
 * the two per-field AttributeMarshallers from the singleton marshallers of those field types.
 * Every direction lets the parent handle its part first. In the binary stream, inherited fields
 * therefore come before atfcmsGroup and then address, and unmarshall has to read them back in
 * exactly that order.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ATFCMSDynamicBackendGroup;
import selveria.cfmu.common.iem.ApplicationInstanceAddress;
import selveria.cfmu.common.iem.DynamicRoutingContext;

public final class DynamicRoutingContextMarshaller extends RoutingContextMarshaller
{
    ////////////////////////////// Marshaller instance ///////////////////////////

    public static final DynamicRoutingContextMarshaller instance = new DynamicRoutingContextMarshaller(DynamicRoutingContext.class, false, true);

    protected DynamicRoutingContextMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /////////////////////////// Call Time objects ///////////////////////////////
    public enum Attributes
    {
        /**
         * Present in the enum but not handled by the switch in attributeFromXml, so an XML node
         * with this name falls to default and is passed on to the parent's attributeFromXml.
         */
        clientServerContext,
        atfcmsGroup,
        address
    };

    /**
     * Stays null until initialise runs; marshall, unmarshall and both XML methods dereference
     * these fields, so calling them earlier fails with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _atfcmsGroup;
    public AttributeMarshaller<Attributes> _address;

    public void initialise()
    {
        super.initialise();
        _atfcmsGroup = new AttributeMarshaller<Attributes>(ATFCMSDynamicBackendGroupMarshaller.instance.getTypeMarshaller());
        _address = new AttributeMarshaller<Attributes>(ApplicationInstanceAddressMarshaller.instance.getTypeMarshaller());
    }

    ////  Binary marshalling ////
    public void marshall(final Object instance, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        super.marshall(instance, stream, context);
        // The cast throws ClassCastException when the instance is not a DynamicRoutingContext.
        final DynamicRoutingContext value = DynamicRoutingContext.class.cast(instance);

        _atfcmsGroup.marshall(value.getAtfcmsGroup(), stream, context);
        _address.marshall(value.getAddress(), stream, context);

    }

    public DynamicRoutingContext unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final DynamicRoutingContext value = new DynamicRoutingContext();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final DynamicRoutingContext value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        // Reads in the same order marshall writes: the parent's fields, then the group, then the
        // address. Reordering only one side would shift every later read in the stream.
        value.setAtfcmsGroup((ATFCMSDynamicBackendGroup) _atfcmsGroup.unmarshall(stream, context));
        value.setAddress((ApplicationInstanceAddress) _address.unmarshall(stream, context));

    }

    ////  XML marshalling ////

    public void toXml(final Object instance, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml(instance, stream, context);
        final DynamicRoutingContext value = DynamicRoutingContext.class.cast(instance);
        // A null field produces no element at all, so fromXml leaves that field unset on the new
        // object.
        if (value.getAtfcmsGroup() != null) {
            stream.startNode(Attributes.atfcmsGroup.name());
            _atfcmsGroup.toXml(value.getAtfcmsGroup(), stream, context);

            stream.endNode();
        }
        if (value.getAddress() != null) {
            stream.startNode(Attributes.address.name());
            _address.toXml(value.getAddress(), stream, context);

            stream.endNode();
        }

    }

    public DynamicRoutingContext fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final DynamicRoutingContext value = new DynamicRoutingContext();
        // Each child element is handled while the reader is positioned on it. moveUp after each
        // one brings the reader back to this element so the loop can reach the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final DynamicRoutingContext value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside the enum. In that case
            // attribute is still null, the catch swallows the exception and the name goes on to
            // the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case atfcmsGroup:
                    value.setAtfcmsGroup((ATFCMSDynamicBackendGroup) _atfcmsGroup.fromXml(stream, context));
                    result = true;
                    break;
                case address:
                    value.setAddress((ApplicationInstanceAddress) _address.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }catch (final IllegalArgumentException e) {
            // A non-null attribute means the exception came from converting the content of a known
            // field, so it is rethrown rather than hidden.
            if (attribute != null) {
                throw e;
            }
        }
        // Names that matched no case here, clientServerContext included, are offered to the
        // parent. If the parent also returns false, the node is rejected below.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DynamicRoutingContext");
        }
        return result;
    }

}
