/*
 * Converts RegulationLocation objects to and from a binary stream and an XML tree, one attribute
 * at a time: the regulation id as a string, the reference location id through the
 * ReferenceLocationIdentifier type marshaller, and the confirmation flag as a StatusYesNo enum.
 * initialise creates the three per-attribute marshallers that every path relies on, so it has to
 * run before any marshalling call. The binary form writes the three values in a fixed order and
 * reads them back in that same order, with no names between them. The XML form writes a named
 * child element for each non-null attribute. Reading walks the children in any order and
 * dispatches each one by its element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class RegulationLocationMarshaller extends ClassMarshaller
{
    /**
     * Shared instance. The constructor does not create the attribute marshallers, so they stay
     * null until initialise is called on this instance.
     */
    public static final RegulationLocationMarshaller instance = new RegulationLocationMarshaller(RegulationLocation.class,
                                                                                                false,
                                                                                                false);

    protected RegulationLocationMarshaller(Class<?> type,
                                           boolean isAbstract,
                                           boolean isFinal)
    {
        super(type,
              isAbstract,
              isFinal);
    }

    /**
     * The constant names are also the XML element names: toXml writes them with name() and
     * attributeFromXml maps an element back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public static enum Attributes
    {
        regulationId,
        referenceLocationId,
        toConfirm
    }

    @Override
    public void initialise()
    {
        // The superclass set-up runs first, and only then does each attribute get its own
        // marshaller.
        super.initialise();

        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _referenceLocationId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
        // Unlike the two lines above, the StatusYesNo marshaller is wrapped in a new
        // EnumTypeMarshaller here instead of being taken through getTypeMarshaller.
        _toConfirm = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    public void marshall(
        final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context)
    {
        final RegulationLocation value = RegulationLocation.class.cast(o);
        // The write order must match the reads in the protected unmarshall. The binary form
        // carries no names, so swapping two lines on one side only would hand each value to the
        // wrong setter.
        _regulationId.marshall(value.getRegulationId(), stream, context);
        _referenceLocationId.marshall(value.getReferenceLocationId(), stream, context);
        _toConfirm.marshall(value.getToConfirm(), stream, context);
    }

    @Override
    public RegulationLocation unmarshall(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        final RegulationLocation value = new RegulationLocation();
        // The protected overload fills an instance that already exists; this method only supplies
        // a fresh one.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
        RegulationLocation value,
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        value.setRegulationId((String) _regulationId.unmarshall(stream, context));
        value.setReferenceLocationId((ReferenceLocationIdentifier) _referenceLocationId.unmarshall(stream, context));
        value.setToConfirm((StatusYesNo) _toConfirm.unmarshall(stream, context));
    }

    public void toXml(
        final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context)
    {
        final RegulationLocation value = RegulationLocation.class.cast(o);
        // A null attribute produces no element at all, so fromXml later leaves that property as
        // new RegulationLocation() sets it.
        if (value.getRegulationId() != null)
        {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
        if (value.getReferenceLocationId() != null)
        {
            stream.startNode(Attributes.referenceLocationId.name());
            _referenceLocationId.toXml(value.getReferenceLocationId(), stream, context);
            stream.endNode();
        }
        if (value.getToConfirm() != null)
        {
            stream.startNode(Attributes.toConfirm.name());
            _toConfirm.toXml(value.getToConfirm(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RegulationLocation fromXml(
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        RegulationLocation value = new RegulationLocation();
        // Each child is entered, handled and left again, and moveUp must follow every moveDown so
        // that hasMoreChildren looks at siblings. The children may come in any order, and a
        // repeated element overwrites the earlier value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
        RegulationLocation value,
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        // result becomes true only when a case has stored a value, so an unknown element name
        // always reaches the exception below.
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside Attributes. It is caught
            // so that the exception below names both the element and this class. An
            // IllegalArgumentException raised while parsing a known element is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case regulationId:
                    value.setRegulationId((String) _regulationId.fromXml(stream, context));
                    result = true;
                    break;
                case referenceLocationId:
                    value.setReferenceLocationId((ReferenceLocationIdentifier) _referenceLocationId.fromXml(stream, context));
                    result = true;
                    break;
                case toConfirm:
                    value.setToConfirm((StatusYesNo) _toConfirm.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Nothing to do
        }
        if (!result)
        {
            // For example, a child named location gives "No attribute location in class
            // RegulationLocation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RegulationLocation.class.getSimpleName());
        }
        return result;
    }

    /**
     * Public per-attribute marshallers, which stay null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _regulationId;
    public AttributeMarshaller<Attributes> _referenceLocationId;
    public AttributeMarshaller<Attributes> _toConfirm;
}
