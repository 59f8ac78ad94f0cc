package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReroutingConstraint;

/**
 * Class marshaller implementation of the <code>selveria.cfmu.cua.domain.atfcm.ReroutingConstraint</code> class.
 */
@SuppressWarnings("unchecked")
public class ReroutingConstraintMarshaller extends ClassMarshaller
{
    /**
     * Registered as abstract (true) and not final (false). That is why unmarshall and fromXml
     * throw: subclass marshallers create the instance and fill it through the protected
     * unmarshall.
     */
    public static final ReroutingConstraintMarshaller instance = new ReroutingConstraintMarshaller(ReroutingConstraint.class, true, false);

    /**
     * Protected constructor. Only access from inherited marshaller implementation.
     * @param type the managed IEM type.
     * @param isAbstract tells if the managed IEM type is abstract.
     * @param isFinal tells if the managed IEM type is final.
     */
    protected ReroutingConstraintMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        // Protected so that marshallers of subclasses can pass their own type and flags.
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the attributes and id map used for marshalling and unmarshalling.
     */
    public void initialise()
    {
        // Only delegates, because ReroutingConstraint declares no attributes of its own here.
        super.initialise();
    }

    /**
     * Write the object into the binary stream according to the IEM definition.
     * @param object the object to marshall.
     * @param stream the stream used to marshall.
     * @param context the context object.
     */
    public void marshall(final Object object,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context)
    {
        final ReroutingConstraint value = ReroutingConstraint.class.cast(object);
        // A presence flag comes before the ordinal so that a null DOMTypeId can be encoded. For
        // example, null writes only false, while a constant with ordinal 2 writes true and then 2.
        // Changing this order breaks the protected unmarshall below.
        BooleanTypeMarshaller.instance.marshallPrimitive((value.getDOMTypeId() != null),stream,context);
        if (value.getDOMTypeId() != null) IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(),stream,context);
    }

    /**
     * Read the object from the binary stream according to the IEM definition.
     * @param stream the stream used to marshall.
     * @param context the context object.
     * @return the unmarshalled value.
     */
    public ReroutingConstraint unmarshall(final BinaryUnmarshaller<?> stream,
                                   final UnmarshallingContext context)
    {
        // Instances come only from subclass marshallers, which call the protected unmarshall with
        // an object they created.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Read the object from the  binary stream according to the IEM definition and
     * set the value of the given one (only for inheritance purpose).
     * @param value the value to set.
     * @param stream the stream used to marshall.
     * @param context the context object.
     */
    protected void unmarshall(final ReroutingConstraint value,
                           final BinaryUnmarshaller<?> stream,
                           final UnmarshallingContext context)
    {
        // Reads in the same order as marshall: the flag, then the ordinal only when the flag is
        // true. When the flag is false, setDOMTypeId is not called. An ordinal outside the range
        // of DOMTypeId.values() throws ArrayIndexOutOfBoundsException.
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context))
        value.setDOMTypeId(ReroutingConstraint.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream,context)]);
    }

    /**
     * Write the attributes and associations into the XML stream.
     * @param object the object to marshall.
     * @param stream the stream used to marshall.
     * @param context the context object.
     */
    public void toXml(final Object object,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
    }

    /**
     * Create and return an object from the XML stream.
     * @param stream the stream used to unmarshall.
     * @param context the context object.
     * @return the unmarshalled object.
     */
    public ReroutingConstraint fromXml(final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context)
    {
        // Instances come only from subclass marshallers.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Read the object from the  XML stream according to the IEM definition and
     * set the value of the given one (only for inheritance purpose).
     * @param value the value to set.
     * @param stream the stream used to marshall from.
     * @param context the context object.
     * @return true if an attribute was read; this class has none, so it always throws.
     */
    protected boolean attributeFromXml(final ReroutingConstraint value,
                                    final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context)
    {
        boolean result = false;

        // result is never set to true, so every attribute name reaching this class throws and the
        // return below is never reached.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReroutingConstraint");
        return result;
    }

}
