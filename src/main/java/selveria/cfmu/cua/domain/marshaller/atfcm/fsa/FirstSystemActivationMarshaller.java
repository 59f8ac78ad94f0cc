/*
 * Converts FirstSystemActivation objects to and from a binary stream and an XML tree. The
 * superclass handles the inherited fields first, and this class adds the eleven fields declared
 * here. initialise builds one AttributeMarshaller per field, several of them backed by the point,
 * estimated-position and stay-information marshallers. It must run before any conversion, because
 * the fields are null until then. Binary writing and reading walk the fields in one fixed order
 * with no names on the wire, so both sides must change together, while XML reading dispatches each
 * child element by name and falls back to the superclass for names it does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm.fsa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.fsa.EstimatedPosition;
import selveria.cfmu.cua.domain.atfcm.fsa.FirstSystemActivation;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.CasCommandMarshaller;

import java.util.List;

/**
 Marshaller for selveria.cfmu.cua.domain.atfcm.fsa.FirstSystemActivation
 */
public class FirstSystemActivationMarshaller extends CasCommandMarshaller {

    /**
     * Singleton
     */
    public static final FirstSystemActivationMarshaller instance = new FirstSystemActivationMarshaller(FirstSystemActivation.class, false, false);

    /**
     * Marshaller for the attributes.
     */
    public AttributeMarshaller<Attributes> _ifplid;

    public AttributeMarshaller<Attributes> _takeOffTime;

    public AttributeMarshaller<Attributes> _sid;

    public AttributeMarshaller<Attributes> _star;

    public AttributeMarshaller<Attributes> _aircraftType;

    public AttributeMarshaller<Attributes> _aircraftRegistrationMark;

    public AttributeMarshaller<Attributes> _aircraftAddress;

    /**
     * Used only for binary traffic, where unmarshall reads it through unmarshallShort. The XML
     * methods call ShortTypeMarshaller directly instead.
     */
    public AttributeMarshaller<Attributes> _numberOfAircraft;

    public AttributeMarshaller<Attributes> _estimatedPosition;

    /**
     * The point type marshaller is wrapped in a ListTypeMarshaller, so each route element is
     * encoded as a Point union.
     */
    public AttributeMarshaller<Attributes> _furtherRoute;

    public AttributeMarshaller<Attributes> _stayInformation;

    /**
     Attribute enum
     */
    public enum Attributes {
        /**
         * The constants double as XML element names, through name() in toXml and valueOf in
         * attributeFromXml, so renaming one changes the XML format. The first seven have no case
         * in attributeFromXml and are handed to the superclass there.
         */
        arcid,
        adep,
        ades,
        eobd,
        eobt,
        iobd,
        iobt,
        ifplid,
        takeOffTime,
        sid,
        star,
        aircraftType,
        aircraftRegistrationMark,
        aircraftAddress,
        numberOfAircraft,
        estimatedPosition,
        furtherRoute,
        stayInformation,
    }

    /**
     * The shared instance passes FirstSystemActivation.class and false for both flags, and all
     * three values go straight to the superclass.
     */
    protected FirstSystemActivationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass is initialised first. Each call then replaces the eleven fields below
        // with new marshallers.
        super.initialise();
        _ifplid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Several marshallers here take the type marshaller from another singleton, so those
        // singletons must be usable when initialise runs.
        _takeOffTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _sid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _star = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aircraftType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aircraftRegistrationMark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aircraftAddress = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _numberOfAircraft = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
        _estimatedPosition = new AttributeMarshaller<Attributes>(EstimatedPositionMarshaller.instance.getTypeMarshaller());
        _furtherRoute = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(PointMarshaller.instance.getTypeMarshaller()));
        _stayInformation = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(StayInformationMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Inherited fields are written before this class's fields, and unmarshall reads them in
        // the same order. Swapping either side would misalign every later field.
        super.marshall(o, stream, context);
        FirstSystemActivation value = FirstSystemActivation.class.cast(o);

        _ifplid.marshall(value.getIfplid(), stream, context);
        _takeOffTime.marshall(value.getTakeOffTime(), stream, context);
        _sid.marshall(value.getSid(), stream, context);
        _star.marshall(value.getStar(), stream, context);
        _aircraftType.marshall(value.getAircraftType(), stream, context);
        _aircraftRegistrationMark.marshall(value.getAircraftRegistrationMark(), stream, context);
        _aircraftAddress.marshall(value.getAircraftAddress(), stream, context);
        boolean notNull;

        // The count is tracked through isNumberOfAircraftNull rather than a null reference, so a
        // boolean flag precedes it. An absent count writes just false; a count of 3 writes true
        // and then the short 3.
        notNull = !value.isNumberOfAircraftNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _numberOfAircraft.marshall(value.getNumberOfAircraft(), stream, context);
        }

        _estimatedPosition.marshall(value.getEstimatedPosition(), stream, context);
        _furtherRoute.marshall(value.getFurtherRoute(), stream, context);
        _stayInformation.marshall(value.getStayInformation(), stream, context);
    }

    public FirstSystemActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Allocates a fresh object and fills it through the protected overload, which also reads
        // the inherited fields via super.unmarshall.
        FirstSystemActivation value = new FirstSystemActivation();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FirstSystemActivation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // Reads must follow marshall's exact order. Each cast assumes the attribute marshaller
        // returns that field's type.
        value.setIfplid((String) _ifplid.unmarshall(stream, context));
        value.setTakeOffTime((TimeHHMM) _takeOffTime.unmarshall(stream, context));
        value.setSid((String) _sid.unmarshall(stream, context));
        value.setStar((String) _star.unmarshall(stream, context));
        value.setAircraftType((String) _aircraftType.unmarshall(stream, context));
        value.setAircraftRegistrationMark((String) _aircraftRegistrationMark.unmarshall(stream, context));
        value.setAircraftAddress((String) _aircraftAddress.unmarshall(stream, context));

        // Mirrors the presence flag written by marshall. When it is false, no short is read and
        // setNumberOfAircraft is not called, so the new object keeps its initial count state.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setNumberOfAircraft(_numberOfAircraft.unmarshallShort(stream, context));
        }

        value.setEstimatedPosition((EstimatedPosition) _estimatedPosition.unmarshall(stream, context));
        // The raw List casts drop the element type, so elements are whatever the element
        // marshaller produced.
        value.setFurtherRoute((List) _furtherRoute.unmarshall(stream, context));
        value.setStayInformation((List) _stayInformation.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Inherited fields are emitted first. Each field of this class becomes a child element
        // named after its Attributes constant, and a null field writes no element at all, so
        // fromXml leaves that field unset.
        super.toXml(o, stream, context);
        FirstSystemActivation value = FirstSystemActivation.class.cast(o);
        if (value.getIfplid() != null) {
            stream.startNode(Attributes.ifplid.name());
            _ifplid.toXml(value.getIfplid(), stream, context);
            stream.endNode();
        }

        if (value.getTakeOffTime() != null) {
            stream.startNode(Attributes.takeOffTime.name());
            _takeOffTime.toXml(value.getTakeOffTime(), stream, context);
            stream.endNode();
        }

        if (value.getSid() != null) {
            stream.startNode(Attributes.sid.name());
            _sid.toXml(value.getSid(), stream, context);
            stream.endNode();
        }

        if (value.getStar() != null) {
            stream.startNode(Attributes.star.name());
            _star.toXml(value.getStar(), stream, context);
            stream.endNode();
        }

        if (value.getAircraftType() != null) {
            stream.startNode(Attributes.aircraftType.name());
            _aircraftType.toXml(value.getAircraftType(), stream, context);
            stream.endNode();
        }

        if (value.getAircraftRegistrationMark() != null) {
            stream.startNode(Attributes.aircraftRegistrationMark.name());
            _aircraftRegistrationMark.toXml(value.getAircraftRegistrationMark(), stream, context);
            stream.endNode();
        }

        if (value.getAircraftAddress() != null) {
            stream.startNode(Attributes.aircraftAddress.name());
            _aircraftAddress.toXml(value.getAircraftAddress(), stream, context);
            stream.endNode();
        }

        // The count is emitted only when isNumberOfAircraftNull is false, matching the binary
        // presence flag.
        if (!value.isNumberOfAircraftNull()) {
            stream.startNode(Attributes.numberOfAircraft.name());
            ShortTypeMarshaller.instance.toXml(value.getNumberOfAircraft(), false, stream, context);
            stream.endNode();
        }

        if (value.getEstimatedPosition() != null) {
            stream.startNode(Attributes.estimatedPosition.name());
            _estimatedPosition.toXml(value.getEstimatedPosition(), stream, context);
            stream.endNode();
        }

        if (value.getFurtherRoute() != null) {
            stream.startNode(Attributes.furtherRoute.name());
            _furtherRoute.toXml(value.getFurtherRoute(), stream, context);
            stream.endNode();
        }

        if (value.getStayInformation() != null) {
            stream.startNode(Attributes.stayInformation.name());
            _stayInformation.toXml(value.getStayInformation(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Walks every child element in document order and hands each one to attributeFromXml.
     * super.fromXml is never called, so inherited fields are read only through the superclass
     * fallback in attributeFromXml. A repeated element overwrites the earlier value.
     */
    public FirstSystemActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FirstSystemActivation value = new FirstSystemActivation();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FirstSystemActivation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {

            // valueOf throws IllegalArgumentException for a name not in Attributes. That
            // exception is swallowed so the superclass gets a turn. One thrown by any field parser
            // inside the try is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            // The seven constants from arcid to iobt have no case here. They leave result false
            // and reach the superclass below.
            switch (attribute) {
                case ifplid:
                    value.setIfplid((String) _ifplid.fromXml(stream, context));
                    result = true;
                    break;

                case takeOffTime:
                    value.setTakeOffTime((TimeHHMM) _takeOffTime.fromXml(stream, context));
                    result = true;
                    break;

                case sid:
                    value.setSid((String) _sid.fromXml(stream, context));
                    result = true;
                    break;

                case star:
                    value.setStar((String) _star.fromXml(stream, context));
                    result = true;
                    break;

                case aircraftType:
                    value.setAircraftType((String) _aircraftType.fromXml(stream, context));
                    result = true;
                    break;

                case aircraftRegistrationMark:
                    value.setAircraftRegistrationMark((String) _aircraftRegistrationMark.fromXml(stream, context));
                    result = true;
                    break;

                case aircraftAddress:
                    value.setAircraftAddress((String) _aircraftAddress.fromXml(stream, context));
                    result = true;
                    break;

                case numberOfAircraft:
                    value.setNumberOfAircraft(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case estimatedPosition:
                    value.setEstimatedPosition((EstimatedPosition) _estimatedPosition.fromXml(stream, context));
                    result = true;
                    break;

                case furtherRoute:
                    value.setFurtherRoute((List) _furtherRoute.fromXml(stream, context));
                    result = true;
                    break;

                case stayInformation:
                    value.setStayInformation((List) _stayInformation.fromXml(stream, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Do nothing;
        }
        // Reached for names absent from Attributes and for the seven constants without a case.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // An element that neither this class nor the superclass recognises stops parsing with
            // this exception rather than being skipped.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FirstSystemActivation");
        }
        return result;
    }
}
