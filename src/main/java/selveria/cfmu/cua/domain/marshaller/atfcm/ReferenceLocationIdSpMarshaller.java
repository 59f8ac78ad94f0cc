/*
 * Converts ReferenceLocationIdSp objects to and from binary and XML, appending a single string id
 * to the DOMTypeId encoding of ReferenceLocationIdMarshaller. Writing and reading in binary both
 * call the superclass before handling the id, and that shared order is what keeps the positional
 * stream aligned. On the XML side, only a non-null id is written, and input children are matched
 * by name in attributeFromXml. initialise must be called first, because it creates the id
 * attribute marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdSp;

public class ReferenceLocationIdSpMarshaller
    extends ReferenceLocationIdMarshaller
{
    /**
     * Shared concrete marshaller; both false flags mean instances can be created and the type is
     * not treated as final.
     */
    public static final ReferenceLocationIdSpMarshaller instance = new ReferenceLocationIdSpMarshaller(ReferenceLocationIdSp.class, false, false);


    /**
     * The constant names serve as element names on both the XML output and input paths.
     */
    public static enum Attributes
    {
        id,
    }

    protected ReferenceLocationIdSpMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
        // _id is null before this runs; every binary marshall and unmarshall would fail without
        // it.
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void marshall(Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        super.marshall (o, stream, context);

        final ReferenceLocationIdSp value = ReferenceLocationIdSp.class.cast(o);

        // Comes after the superclass has written its flag and ordinal, the same order in which the
        // protected unmarshall reads them back.
        _id.marshall (value.getId (), stream, context);
    }

    @Override
    public ReferenceLocationIdSp unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final ReferenceLocationIdSp value = new ReferenceLocationIdSp();

        unmarshall (value, stream, context);

        return value;
    }

    protected void unmarshall(final ReferenceLocationIdSp value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        super.unmarshall (value, stream, context);

        // Order matters here: the superclass fields lie first in the stream, so reading the id
        // earlier would take the wrong bytes.
        value.setId ((String) _id.unmarshall (stream, context));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml (o, stream, context);

        final ReferenceLocationIdSp value = ReferenceLocationIdSp.class.cast(o);

        // When the id is null no element is emitted, so the read side leaves the id unset.
        if (value.getId () != null)
        {
            stream.startNode (Attributes.id.name ());
            _id.toXml (value.getId (), stream, context);
            stream.endNode ();
        }
    }

    @Override
    public ReferenceLocationIdSp fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final ReferenceLocationIdSp value = new ReferenceLocationIdSp();

        // Moving down and back up around each child leaves the reader positioned for the next
        // sibling.
        while (stream.hasMoreChildren ())
        {
            stream.moveDown ();

            attributeFromXml (value, stream, context);

            stream.moveUp ();
        }

        return value;
    }

    protected boolean attributeFromXml(final ReferenceLocationIdSp value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // A name outside Attributes makes valueOf throw with attribute still null. That
            // exception is swallowed and the superclass is consulted, and it throws an
            // IllegalArgumentException naming ReferenceLocationId. A failure while decoding a
            // recognised id is rethrown unchanged.
            attribute = Attributes.valueOf (stream.getNodeName ());

            switch (attribute)
            {
                case id :
                    value.setId ((String) _id.fromXml (stream, context));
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

        if (! result)
        {
            result = super.attributeFromXml (value, stream, context);
        }

        if (! result)
        {
            throw new IllegalArgumentException ("No attribute " + stream.getNodeName () + " in class ReferenceLocationIdSp");
        }

        return result;
    }

    public AttributeMarshaller<Attributes> _id;
}
