/*
 * Converts RegulationTypeAndId objects, which carry a single string regulation id, to and from a
 * binary stream and an XML tree. initialise builds the one string attribute marshaller that the
 * binary path and the XML path both use, so it has to be called first. The binary form is just the
 * id passed through StringTypeMarshaller. The XML form is a regulationId child element when the id
 * is non-null, and reading accepts only children with that name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.RegulationTypeAndId;

public class RegulationTypeAndIdMarshaller extends ClassMarshaller
{
    /**
     * Shared instance; _regulationId stays null until initialise is called on it.
     */
    public static final RegulationTypeAndIdMarshaller instance = new RegulationTypeAndIdMarshaller(RegulationTypeAndId.class,
                                                                                                false,
                                                                                                false);

    protected RegulationTypeAndIdMarshaller(Class<?> type,
                                           boolean isAbstract,
                                           boolean isFinal)
    {
        super(type,
              isAbstract,
              isFinal);
    }

    /**
     * This is the single constant, so regulationId is the only element name that attributeFromXml
     * accepts.
     */
    public static enum Attributes
    {
        regulationId
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(
        final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context)
    {
        final RegulationTypeAndId value = RegulationTypeAndId.class.cast(o);
        // Unlike toXml, the binary path passes the id on even when it is null, leaving that case
        // to the string marshaller.
        _regulationId.marshall(value.getRegulationId(), stream, context);
    }

    @Override
    public RegulationTypeAndId unmarshall(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        final RegulationTypeAndId value = new RegulationTypeAndId();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
        RegulationTypeAndId value,
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        value.setRegulationId((String) _regulationId.unmarshall(stream, context));
    }

    public void toXml(
        final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context)
    {
        final RegulationTypeAndId value = RegulationTypeAndId.class.cast(o);
        // A null id writes no child, and fromXml then returns an object with the id as the
        // constructor leaves it.
        if (value.getRegulationId() != null)
        {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RegulationTypeAndId fromXml(
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        RegulationTypeAndId value = new RegulationTypeAndId();
        // With no children the fresh object is returned unchanged. A repeated regulationId element
        // overwrites the earlier value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Never returns false. An unknown element name ends in the exception below. An
     * IllegalArgumentException while parsing regulationId is passed on to the caller.
     */
    protected boolean attributeFromXml(
        RegulationTypeAndId value,
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For any other name valueOf throws before attribute is assigned, so the catch
            // swallows it and the method falls through to the exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case regulationId:
                    value.setRegulationId((String) _regulationId.fromXml(stream, context));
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RegulationTypeAndId.class.getSimpleName());
        }
        return result;
    }

    /**
     * Public, and null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _regulationId;
}
