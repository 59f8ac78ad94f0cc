/*
 * Serialises a MergedOtmvPerDuration, made of an optional int duration and an Otmv, to and from a
 * binary stream and an XML tree through one shared instance. initialise must run before any other
 * method because it creates the two attribute marshallers they use. The Otmv part is handed to
 * OtmvMarshaller's type marshaller. The binary form writes a presence flag before the duration so
 * that an absent duration costs no int, while the XML form leaves out absent children. XML reading
 * walks the child nodes and dispatches each one on its name through the Attributes enum, rejecting
 * names it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MergedOtmvPerDuration;
import selveria.cfmu.cua.domain.atfcm.Otmv;

public class MergedOtmvPerDurationMarshaller extends ClassMarshaller
{
    /**
     * Shared instance, marked neither abstract nor final; its attribute fields stay null until
     * initialise is called.
     */
    public static final MergedOtmvPerDurationMarshaller instance = new MergedOtmvPerDurationMarshaller(MergedOtmvPerDuration.class,
            false, false);

    /**
     * Builds the attribute marshallers after super.initialise; OtmvMarshaller.instance must exist
     * by then, since its type marshaller is fetched here.
     */
    public void initialise()
    {
        super.initialise();
        _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _mergedOtmv = new AttributeMarshaller<Attributes>(OtmvMarshaller.instance.getTypeMarshaller());
    }

    /**
     * The layout is the flag, then the duration only when the flag is true, then the Otmv. A
     * duration of 15 writes true, 15, Otmv; an absent one writes false, Otmv. The Otmv is written
     * whatever its value, unlike in toXml.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        MergedOtmvPerDuration value = MergedOtmvPerDuration.class.cast(o);
        boolean notNull = !value.isDurationNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _duration.marshall(value.getDuration(), stream, context);
        }

        _mergedOtmv.marshall(value.getMergedOtmv(), stream, context);
    }

    public MergedOtmvPerDuration unmarshall(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        MergedOtmvPerDuration value = new MergedOtmvPerDuration();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Reads in the exact order marshall wrote, so the flag decides whether an int follows;
     * changing either method alone misaligns every later read on the stream. When the flag is
     * false, setDuration is not called and the new object keeps its initial duration state.
     */
    protected void unmarshall(MergedOtmvPerDuration value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setDuration(_duration.unmarshallInt(stream, context));
        }

        value.setMergedOtmv((Otmv) _mergedOtmv.unmarshall(stream, context));
    }

    /**
     * Both fields are public and are set by initialise, not by the constructor.
     */
    public AttributeMarshaller<MergedOtmvPerDurationMarshaller.Attributes> _duration;

    public AttributeMarshaller<MergedOtmvPerDurationMarshaller.Attributes> _mergedOtmv;

    /**
     * The constant names are the XML node names written by toXml and the lookup keys for valueOf
     * in attributeFromXml, so renaming one changes the XML format.
     */
    public static enum Attributes
    {
        duration, mergedOtmv
    };

    protected MergedOtmvPerDurationMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Emits one child node per present attribute; a missing duration or a null Otmv produces no
     * node, and fromXml then leaves that part unset.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        MergedOtmvPerDuration value = MergedOtmvPerDuration.class.cast(o);

        if (!value.isDurationNull())
        {
            stream.startNode(Attributes.duration.name());
            IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);
            stream.endNode();
        }

        if (value.getMergedOtmv() != null)
        {
            stream.startNode(Attributes.mergedOtmv.name());
            _mergedOtmv.toXml(value.getMergedOtmv(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child is read between moveDown and moveUp so the reader returns to this node's level.
     * Child order does not matter, and a repeated name overwrites the earlier value.
     */
    public MergedOtmvPerDuration fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        MergedOtmvPerDuration value = new MergedOtmvPerDuration();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true when the current node's name matches an enum constant and its value has been
     * stored; otherwise it throws IllegalArgumentException, so callers never receive false.
     */
    protected boolean attributeFromXml(MergedOtmvPerDuration value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        boolean result = false;
        MergedOtmvPerDurationMarshaller.Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name while attribute is still
            // null; the catch swallows that case and the check below reports it with the class
            // name.
            attribute = MergedOtmvPerDurationMarshaller.Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
            case duration:
                value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case mergedOtmv:
                value.setMergedOtmv((Otmv) _mergedOtmv.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }

        } catch (IllegalArgumentException e)
        {
            // A non-null attribute means the exception came from reading a known child's content,
            // so it is rethrown unchanged instead of being reported as an unknown name.
            if (attribute != null)
            {
                throw e;
            }
            // Do nothing
        }
        ;
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "MergedOtmvPerDuration");
        }

        return result;
    }

}
