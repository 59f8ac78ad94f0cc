package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.XdcInfo;

/*
 **********************************************************************
 * XdcInfoMarshaller.java
 *
 * Binary and XML marshaller for the XdcInfo type.
 *
 **********************************************************************
 */
public class XdcInfoMarshaller extends ClassMarshaller {

    //====================================================================
    // STATIC
    //====================================================================
    /** The protocol-singleton marshaller for the
     * XdcInfo type. */
    public static final XdcInfoMarshaller instance =
        new XdcInfoMarshaller(XdcInfo.class, false, false);

    /** Attribute names. */
    public enum Attributes {suspended,
            worstShift,
            rvr,
            xcd,
            fcmRequired}
    //====================================================================
    // STATIC
    //====================================================================

    //====================================================================
    // INSTANCE
    //====================================================================

    /** Marshaller for the suspended attribute. */
    public AttributeMarshaller<Attributes> _suspended;
    /** Marshaller for the worstShift attribute. */
    public AttributeMarshaller<Attributes> _worstShift;
    /** Marshaller for the rvr attribute. */
    public AttributeMarshaller<Attributes> _rvr;
    /** Marshaller for the xcd attribute. */
    public AttributeMarshaller<Attributes> _xcd;
    /** Marshaller for the fcmRequired attribute. */
    public AttributeMarshaller<Attributes> _fcmRequired;
    //====================================================================
    // INSTANCE
    //====================================================================

    //
    // Construction and finalisation
    //
    /**
     * Constructing constructor.
     *
     * @param type the translated class.
     * @param isAbstract true if abstract.
     * @param isFinal true if final.
     */
    protected
    XdcInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // Protected so that marshallers for subtypes can extend this class; within this class only
        // the shared instance is built.
        super(type, isAbstract, isFinal);
    }

    //
    // Marshaller
    //

    @Override
    public void initialise()
    {
        // The attribute marshallers stay null until this runs. suspended and fcmRequired share
        // StatusYesNoMarshaller but each gets its own EnumTypeMarshaller.
        super.initialise();
        _suspended = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _worstShift = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _rvr = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _xcd = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _fcmRequired = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    //
    // Binary marshalling and unmarshalling
    //
    public void
    marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException for any other type; a null passes the cast and
        // fails at the first getter.
        XdcInfo value = XdcInfo.class.cast(object);

        // Write order must match unmarshall exactly: suspended, worstShift flag, optional
        // worstShift, rvr flag, optional rvr, xcd, fcmRequired.
        _suspended.marshall(value.getSuspended(), stream, context);
        // worstShift and rvr are primitive ints, each preceded by its own presence flag; notNull
        // is reused for the second. With worstShift unset and rvr set this writes false, then true
        // followed by the rvr int.
        boolean notNull = !value.isWorstShiftNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if ( notNull ) {
            _worstShift.marshall(value.getWorstShift(), stream, context);
        }
        notNull = !value.isRvrNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if ( notNull ) {
            _rvr.marshall(value.getRvr(), stream, context);
        }
        _xcd.marshall(value.getXcd(), stream, context);
        _fcmRequired.marshall(value.getFcmRequired(), stream, context);
    }

    @Override
    public XdcInfo
    unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        XdcInfo value = new XdcInfo();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * This method is protected because it does not instantiate the IEM type
     * and, rather, assumes that the concrete type has been pre-instantiated
     * and abstracted as a XdcInfo. It allows for concrete
     * marshallers for subtypes of this IEM type to extend this code model.
     */
    protected void
    unmarshall(XdcInfo value, BinaryUnmarshaller<?> stream,
               UnmarshallingContext context)
    {
        value.setSuspended((StatusYesNo)_suspended.unmarshall(stream, context));
        // A false flag means no int follows and the setter is skipped, leaving the field as a new
        // XdcInfo has it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if ( notNull ) {
            Integer i_worstShift = _worstShift.unmarshallInt(stream, context);
            value.setWorstShift(i_worstShift.intValue());
        }
        // This second flag must be read even when the first was false, because marshall always
        // writes both flags.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if ( notNull ) {
            Integer i_rvr = _rvr.unmarshallInt(stream, context);
            value.setRvr(i_rvr.intValue());
        }
        value.setXcd((String)_xcd.unmarshall(stream, context));
        value.setFcmRequired((StatusYesNo)_fcmRequired.unmarshall(stream, context));
    }

    //
    // XML marshalling and unmarshalling
    //
    public void
    toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        XdcInfo value = XdcInfo.class.cast(object);

        // Null attributes are omitted; each present one becomes a child element named after its
        // Attributes constant.
        if (value.getSuspended() != null) {
            stream.startNode(Attributes.suspended.name());
            _suspended.toXml(value.getSuspended(), stream, context);
            stream.endNode();
        }
        // The ints cannot be null, so their null-state flags decide whether an element is written.
        if (!value.isWorstShiftNull()) {
            stream.startNode(Attributes.worstShift.name());
            IntTypeMarshaller.instance.toXml(value.getWorstShift(),
                                    false, stream, context);
            stream.endNode();
        }
        if (!value.isRvrNull()) {
            stream.startNode(Attributes.rvr.name());
            IntTypeMarshaller.instance.toXml(value.getRvr(),
                                    false, stream, context);
            stream.endNode();
        }
        if (value.getXcd() != null) {
            stream.startNode(Attributes.xcd.name());
            _xcd.toXml(value.getXcd(), stream, context);
            stream.endNode();
        }
        if (value.getFcmRequired() != null) {
            stream.startNode(Attributes.fcmRequired.name());
            _fcmRequired.toXml(value.getFcmRequired(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public XdcInfo
    fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        XdcInfo value = new XdcInfo();

        // Children are matched by name, so their order is free and a repeated element overwrites
        // the earlier value. An unknown child throws before moveUp and ends the read.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * This method is protected because it does not instantiate the IEM type
     * and, rather, assumes that the concrete type has been pre-instantiated
     * and abstracted as a XdcInfo. It allows for concrete
     * marshallers for subtypes of this IEM type to extend this code model.
     *
     * @param value the object to populate.
     * @param stream the unmarshalling stream.
     * @param context the unmarshalling context.
     * @return true when the current node was read into the object.
     * @throws IllegalArgumentException if the current node could not be read
     *         as an attribute of this type.
     */
    protected boolean
    attributeFromXml(XdcInfo value, XmlUnmarshaller stream,
                     XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf is case-sensitive and toXml writes name(), so renaming a constant changes
            // the XML format.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case suspended:
                value.setSuspended((StatusYesNo)_suspended.fromXml(stream, context));
                result = true;
                break;
                case worstShift:
                value.setWorstShift(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                case rvr:
                value.setRvr(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                case xcd:
                value.setXcd((String)_xcd.fromXml(stream, context));
                result = true;
                break;
                case fcmRequired:
                value.setFcmRequired((StatusYesNo)_fcmRequired.fromXml(stream, context));
                result = true;
                break;
                // Unreachable while every constant has a case; a new constant without one is
                // rejected below.
                default:
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Unknown names are reported below.
        }
        // Unknown names end here with this message, so the method never returns false. Values
        // rejected by an attribute marshaller are passed on to the caller.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class XdcInfo");
        }
        return result;
    }
}
