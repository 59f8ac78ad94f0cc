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
import selveria.cfmu.cua.domain.atfcm.DigitOrStar;
import selveria.cfmu.cua.domain.atfcm.FamStatus;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.XfStatus;

/*
 **********************************************************************
 * XfStatusMarshaller.java
 *
 * Binary and XML marshaller for the XfStatus type.
 *
 **********************************************************************
 */
public class XfStatusMarshaller extends ClassMarshaller {

    //====================================================================
    // STATIC
    //====================================================================
    /** The protocol-singleton marshaller for the
     * XfStatus type. */
    public static final XfStatusMarshaller instance =
        new XfStatusMarshaller(XfStatus.class, false, false);

    /** Attribute names. */
    public enum Attributes {excludedFromRegonThisTv,
            nrOfRegulationsExcludedFrom,
            famStatus,
            hasBeenExcluded}
    //====================================================================
    // STATIC
    //====================================================================

    //====================================================================
    // INSTANCE
    //====================================================================

    /** Marshaller for the excludedFromRegonThisTv attribute. */
    public AttributeMarshaller<Attributes> _excludedFromRegonThisTv;
    /** Marshaller for the nrOfRegulationsExcludedFrom attribute. */
    public AttributeMarshaller<Attributes> _nrOfRegulationsExcludedFrom;
    /** Marshaller for the famStatus attribute. */
    public AttributeMarshaller<Attributes> _famStatus;
    /** Marshaller for the hasBeenExcluded attribute. */
    public AttributeMarshaller<Attributes> _hasBeenExcluded;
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
    XfStatusMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
        // All four attributes are enums and their marshallers stay null until this runs.
        // excludedFromRegonThisTv and hasBeenExcluded share StatusYesNoMarshaller but each gets
        // its own EnumTypeMarshaller.
        super.initialise();
        _excludedFromRegonThisTv = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _nrOfRegulationsExcludedFrom = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DigitOrStarMarshaller.instance));
        _famStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FamStatusMarshaller.instance));
        _hasBeenExcluded = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    //
    // Binary marshalling and unmarshalling
    //
    public void
    marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException for any other type; a null passes the cast and
        // fails at the first getter.
        XfStatus value = XfStatus.class.cast(object);

        // This class writes no presence flags of its own, so the stream is just the four values in
        // this order, which unmarshall must read back identically.
        _excludedFromRegonThisTv.marshall(value.getExcludedFromRegonThisTv(), stream, context);
        _nrOfRegulationsExcludedFrom.marshall(value.getNrOfRegulationsExcludedFrom(), stream, context);
        _famStatus.marshall(value.getFamStatus(), stream, context);
        _hasBeenExcluded.marshall(value.getHasBeenExcluded(), stream, context);
    }

    @Override
    public XfStatus
    unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        XfStatus value = new XfStatus();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * This method is protected because it does not instantiate the IEM type
     * and, rather, assumes that the concrete type has been pre-instantiated
     * and abstracted as a XfStatus. It allows for concrete
     * marshallers for subtypes of this IEM type to extend this code model.
     */
    protected void
    unmarshall(XfStatus value, BinaryUnmarshaller<?> stream,
               UnmarshallingContext context)
    {
        // Reads must follow the order written by marshall; reordering either side alone shifts
        // every later field.
        value.setExcludedFromRegonThisTv((StatusYesNo)_excludedFromRegonThisTv.unmarshall(stream, context));
        value.setNrOfRegulationsExcludedFrom((DigitOrStar)_nrOfRegulationsExcludedFrom.unmarshall(stream, context));
        value.setFamStatus((FamStatus)_famStatus.unmarshall(stream, context));
        value.setHasBeenExcluded((StatusYesNo)_hasBeenExcluded.unmarshall(stream, context));
    }

    //
    // XML marshalling and unmarshalling
    //
    public void
    toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        XfStatus value = XfStatus.class.cast(object);

        // Null attributes are omitted; each present one becomes a child element named after its
        // Attributes constant.
        if (value.getExcludedFromRegonThisTv() != null) {
            stream.startNode(Attributes.excludedFromRegonThisTv.name());
            _excludedFromRegonThisTv.toXml(value.getExcludedFromRegonThisTv(), stream, context);
            stream.endNode();
        }
        if (value.getNrOfRegulationsExcludedFrom() != null) {
            stream.startNode(Attributes.nrOfRegulationsExcludedFrom.name());
            _nrOfRegulationsExcludedFrom.toXml(value.getNrOfRegulationsExcludedFrom(), stream, context);
            stream.endNode();
        }
        if (value.getFamStatus() != null) {
            stream.startNode(Attributes.famStatus.name());
            _famStatus.toXml(value.getFamStatus(), stream, context);
            stream.endNode();
        }
        if (value.getHasBeenExcluded() != null) {
            stream.startNode(Attributes.hasBeenExcluded.name());
            _hasBeenExcluded.toXml(value.getHasBeenExcluded(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public XfStatus
    fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        XfStatus value = new XfStatus();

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
     * and abstracted as a XfStatus. It allows for concrete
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
    attributeFromXml(XfStatus value, XmlUnmarshaller stream,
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
                case excludedFromRegonThisTv:
                value.setExcludedFromRegonThisTv((StatusYesNo)_excludedFromRegonThisTv.fromXml(stream, context));
                result = true;
                break;
                case nrOfRegulationsExcludedFrom:
                value.setNrOfRegulationsExcludedFrom((DigitOrStar)_nrOfRegulationsExcludedFrom.fromXml(stream, context));
                result = true;
                break;
                case famStatus:
                value.setFamStatus((FamStatus)_famStatus.fromXml(stream, context));
                result = true;
                break;
                case hasBeenExcluded:
                value.setHasBeenExcluded((StatusYesNo)_hasBeenExcluded.fromXml(stream, context));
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
                                               + " in class XfStatus");
        }
        return result;
    }
}
