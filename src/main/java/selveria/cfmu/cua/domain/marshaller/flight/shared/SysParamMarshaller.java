/*
 * Converts SysParam values to and from binary and XML through three string attributes,
 * identification, description and units. Each one is handled by an AttributeMarshaller around the
 * shared StringTypeMarshaller. The marshaller is registered as abstract, so the public unmarshall
 * and fromXml only throw. Reading goes through the protected unmarshall and attributeFromXml,
 * which fill an instance supplied by the caller. initialise() must run before any other call,
 * because the three attribute fields stay null until it does.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.SysParam;

/**
 * <p>
 * marshaller for type=selveria.cfmu.cua.domain.flight.shared.SysParam
 * </p>
 */
public class SysParamMarshaller
    extends
    ClassMarshaller
{
    /**
     * Singleton instance of the marshaller
     */
    public static final SysParamMarshaller instance;
    static {
        // The true isAbstract flag marks SysParam as a type whose instances this marshaller does
        // not create. Writing still works for any SysParam object.
        instance = new SysParamMarshaller(SysParam.class, true, false);
    }

    /**
     * <p>
     * Allows mapping between attribute names and indexes
     * </p>
     */
    public enum Attributes
    {
        /**
         * These names are the XML element names and the input to Attributes.valueOf. The binary
         * order comes from the statement order in marshall and unmarshall.
         */
        identification,
        description,
        units
    }

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={0}
     * </p>
     */
    public AttributeMarshaller<Attributes> _identification;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={1}
     * </p>
     */
    public AttributeMarshaller<Attributes> _description;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={2}
     * </p>
     */
    public AttributeMarshaller<Attributes> _units;

    /**
     * Protected constructor to prevent initialisation from outside the class
     * 
     * @param type the marshalled class
     * @param isAbstract whether the class is abstract or not
     * @param isFinal whether the class is final or not
     */
    protected SysParamMarshaller(Class<?> type,
        boolean isAbstract,
        boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise()
    {
        super.initialise();

        // All three delegates wrap the same StringTypeMarshaller singleton. A later call to
        // initialise replaces them with new AttributeMarshaller objects.
        _identification = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _units = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void marshall(Object p_object,
        BinaryMarshaller<?> p_stream,
        MarshallingContext p_context)
    {
        // The cast accepts any SysParam, including subclass instances, and throws
        // ClassCastException for anything else.
        SysParam value = SysParam.class.cast(p_object);
        // Writes identification, description and units in that order with no separators, and the
        // protected unmarshall reads them back in the same order.
        _identification.marshall(value.getIdentification(), p_stream, p_context);
        _description.marshall(value.getDescription(), p_stream, p_context);
        _units.marshall(value.getUnits(), p_stream, p_context);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    @Override
    public SysParam unmarshall(BinaryUnmarshaller<?> p_stream, UnmarshallingContext p_context)
    {
        // No SysParam can be created here, so reading a whole object from binary is refused. A
        // subclass marshaller can build its own instance and call the protected overload instead.
        throw new MarshallerException(
            "Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    protected void unmarshall(SysParam p_value,
        BinaryUnmarshaller<?> p_stream,
        UnmarshallingContext p_context)
    {
        // Fills an instance created by the caller. The three reads must stay in marshall's order,
        // or each string lands in the wrong field.
        p_value.setIdentification((String) _identification.unmarshall(p_stream, p_context));
        p_value.setDescription((String) _description.unmarshall(p_stream, p_context));
        p_value.setUnits((String) _units.unmarshall(p_stream, p_context));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void toXml(Object p_object,
        XmlMarshaller p_stream,
        XmlMarshallingContext p_context)
    {
        SysParam value = SysParam.class.cast(p_object);
        // Null strings are left out entirely, so the XML has between zero and three child
        // elements. For example, a SysParam with only units set gives a single units element.
        if (null != value.getIdentification()) {
            p_stream.startNode(Attributes.identification.name());
            _identification.toXml(value.getIdentification(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getDescription()) {
            p_stream.startNode(Attributes.description.name());
            _description.toXml(value.getDescription(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getUnits()) {
            p_stream.startNode(Attributes.units.name());
            _units.toXml(value.getUnits(), p_stream, p_context);
            p_stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public SysParam fromXml(XmlUnmarshaller p_stream, XmlUnmarshallingContext p_context)
    {
        // Refused for the same reason as unmarshall. Reading the fields from XML is left to
        // attributeFromXml, called on an instance the caller supplies.
        throw new MarshallerException(
            "fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    protected boolean attributeFromXml(SysParam p_value,
        XmlUnmarshaller p_stream,
        XmlUnmarshallingContext p_context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null. The catch below
            // swallows that exception so the check after it can report the element name.
            attribute = Attributes.valueOf(p_stream.getNodeName());
            switch (attribute) {
                case identification:
                    p_value.setIdentification((String) _identification.fromXml(p_stream, p_context));
                    result = true;
                    break;
                case description:
                    p_value.setDescription((String) _description.fromXml(p_stream, p_context));
                    result = true;
                    break;
                case units:
                    p_value.setUnits((String) _units.fromXml(p_stream, p_context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the failure came from the string
            // delegate, so the exception propagates unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        // Any name other than identification, description or units throws here. The method
        // therefore never returns false.
        if (!(result)) {
            throw new IllegalArgumentException("No attribute " + p_stream.getNodeName()
                + " in class SysParam");
        }
        return result;
    }
}
