/*
 * Converts a ReferenceLocationIdentifier, which holds a ReferenceLocationId and a
 * ReferenceLocationCategory, to and from binary and XML. The binary form is the id followed by the
 * category, each through its own attribute marshaller. The XML form is an id element and a
 * category element, each written only when non-null and read back by name in any order. initialise
 * builds both attribute marshallers and has to run first.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationCategory;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationId;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;

public class ReferenceLocationIdentifierMarshaller
    extends ClassMarshaller
{
    public static final ReferenceLocationIdentifierMarshaller instance = new ReferenceLocationIdentifierMarshaller(ReferenceLocationIdentifier.class, false, false);


    public static enum Attributes
    {
        id,
        category,
    }

    protected ReferenceLocationIdentifierMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initialise() {
        super.initialise();
        // The id field has the abstract ReferenceLocationId type, so its marshaller comes from the
        // base instance's getTypeMarshaller rather than from the Az, Dbp or Sp marshallers.
        _id = new AttributeMarshaller<Attributes>(ReferenceLocationIdMarshaller.instance.getTypeMarshaller());
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReferenceLocationCategoryMarshaller.instance));
    }


    @SuppressWarnings("unchecked")
    @Override
    public void marshall(Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        final ReferenceLocationIdentifier value = ReferenceLocationIdentifier.class.cast(o);

        // Id before category; the protected unmarshall reads them in the same order, and changing
        // only one side would misalign the stream.
        _id.marshall (value.getId (), stream, context);
        _category.marshall (value.getCategory (), stream, context);
    }

    @Override
    public ReferenceLocationIdentifier unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final ReferenceLocationIdentifier value = new ReferenceLocationIdentifier();

        unmarshall (value, stream, context);

        return value;
    }

    protected void unmarshall(final ReferenceLocationIdentifier value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {

        value.setId ((ReferenceLocationId) _id.unmarshall (stream, context));
        value.setCategory ((ReferenceLocationCategory) _category.unmarshall (stream, context));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        final ReferenceLocationIdentifier value = ReferenceLocationIdentifier.class.cast(o);

        // Each null field is simply left out rather than written as an empty element.
        if (value.getId () != null)
        {
            stream.startNode (Attributes.id.name ());
            _id.toXml (value.getId (), stream, context);
            stream.endNode ();
        }
        if (value.getCategory () != null)
        {
            stream.startNode (Attributes.category.name ());
            _category.toXml (value.getCategory (), stream, context);
            stream.endNode ();
        }
    }

    @Override
    public ReferenceLocationIdentifier fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final ReferenceLocationIdentifier value = new ReferenceLocationIdentifier();

        // Children are matched by name, so their order in the XML does not matter, and a repeated
        // element overwrites the earlier value.
        while (stream.hasMoreChildren ())
        {
            stream.moveDown ();

            attributeFromXml (value, stream, context);

            stream.moveUp ();
        }

        return value;
    }

    protected boolean attributeFromXml(final ReferenceLocationIdentifier value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unrecognised name makes valueOf throw while attribute is still null. That
            // exception is swallowed, and the explicit throw below reports the name instead.
            // IllegalArgumentExceptions from _id.fromXml or _category.fromXml are rethrown as they
            // are, since attribute is already set.
            attribute = Attributes.valueOf (stream.getNodeName ());

            switch (attribute)
            {
                case id :
                    value.setId ((ReferenceLocationId) _id.fromXml (stream, context));
                    result = true;
                    break;
                case category :
                    value.setCategory ((ReferenceLocationCategory) _category.fromXml (stream, context));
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
        }

        // No superclass lookup is tried here, unlike in the ReferenceLocationId subclasses, so the
        // message names ReferenceLocationIdentifier.
        if (! result)
        {
            throw new IllegalArgumentException ("No attribute " + stream.getNodeName () + " in class ReferenceLocationIdentifier");
        }

        return result;
    }

    /**
     * Public and assigned in initialise, together with _category; both stay null until then.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _category;
}
