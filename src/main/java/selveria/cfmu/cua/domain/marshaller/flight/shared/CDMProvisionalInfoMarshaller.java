package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMMSS;
import selveria.cfmu.cua.domain.flight.shared.AircraftType;
import selveria.cfmu.cua.domain.flight.shared.CDMProvisionalInfo;
import selveria.cfmu.cua.domain.flight.shared.DepartureProcedureICAOId;
import selveria.cfmu.cua.domain.flight.shared.DepartureStatus;
import selveria.cfmu.cua.domain.flight.shared.SuspensionStatus;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMSSMarshaller;

/**
 * ORM Marshaller/Unmarshaller for class CDMProvisionalInfo.<br>
 * <br>
 * This class is fully thread safe.<br>
 * It does not hold any state between invocations.<br>
 */
public class CDMProvisionalInfoMarshaller extends ClassMarshaller {

    /**
     * The singleton instance of {@link CDMProvisionalInfoMarshaller}.</br>
     */
    public final static CDMProvisionalInfoMarshaller instance = new CDMProvisionalInfoMarshaller(CDMProvisionalInfo.class, false, false);
    
    /**
     * The cached singleton instance of marshaller for attribute timestamp of type selveria.cfmu.cua.domain.DateTime.</br>
     */
    public AttributeMarshaller<Attributes> _timestamp;
    
    /**
     * The cached singleton instance of marshaller for attribute aoTargetTakeOffTime of type selveria.cfmu.cua.domain.DateTime.</br>
     */
    public AttributeMarshaller<Attributes> _aoTargetTakeOffTime;
    
    /**
     * The cached singleton instance of marshaller for attribute taxiTime of type selveria.cfmu.cua.domain.TimeHHMMSS.</br>
     */
    public AttributeMarshaller<Attributes> _taxiTime;
    
    /**
     * The cached singleton instance of marshaller for attribute departureProcedure of type selveria.cfmu.cua.domain.flight.shared.DepartureProcedureICAOId.</br>
     */
    public AttributeMarshaller<Attributes> _departureProcedure;
    
    /**
     * The cached singleton instance of marshaller for attribute aircraftType of type selveria.cfmu.cua.domain.flight.shared.AircraftType.</br>
     */
    public AttributeMarshaller<Attributes> _aircraftType;
    
    /**
     * The cached singleton instance of marshaller for attribute registrationMark of type java.lang.String.</br>
     */
    public AttributeMarshaller<Attributes> _registrationMark;
    
    /**
     * The cached singleton instance of marshaller for attribute departureStatus of type selveria.cfmu.cua.domain.flight.shared.DepartureStatus.</br>
     */
    public AttributeMarshaller<Attributes> _departureStatus;
    
    /**
     * The cached singleton instance of marshaller for attribute mostPenalisingRegulation of type java.lang.String.</br>
     */
    public AttributeMarshaller<Attributes> _mostPenalisingRegulation;
    
    /**
     * The cached singleton instance of marshaller for attribute possibleCFMUTakeOffTime of type selveria.cfmu.cua.domain.DateTime.</br>
     */
    public AttributeMarshaller<Attributes> _possibleCFMUTakeOffTime;
    
    /**
     * The cached singleton instance of marshaller for attribute suspensionStatus of type selveria.cfmu.cua.domain.flight.shared.SuspensionStatus.</br>
     */
    public AttributeMarshaller<Attributes> _suspensionStatus;
    
    /**
     * Attributes identifiers (used also for AttributeMarshallers).</br>
     */
    public enum Attributes {
        /**
         * Each constant's name() is the XML element name written by toXml and matched by
         * attributeFromXml, so renaming a constant changes the XML format and stops older
         * documents from being read.
         */
        timestamp, 
        aoTargetTakeOffTime, 
        taxiTime, 
        departureProcedure, 
        aircraftType, 
        registrationMark, 
        departureStatus, 
        mostPenalisingRegulation, 
        possibleCFMUTakeOffTime, 
        suspensionStatus, 
    }

    /**
     * Constructor.</br>
     *
     * @param type the class managed.
     * @param abstractType true if managed type is abstract.
     * @param finalType true if managed type is final.
     */
    protected CDMProvisionalInfoMarshaller(Class<?> type, boolean abstractType, boolean finalType) {
        // The managed type is CDMProvisionalInfo, which the singleton declares neither abstract
        // nor final.
        super(type, abstractType, finalType);
    }
    
    /**
     * Initialise marshaller.</br>
     */
    @Override
    public void initialise() {
        // The base class is initialised first. The attribute fields below stay null until this
        // method has run, so marshalling before initialise() fails with a NullPointerException.
        super.initialise();
        // Marshallers of other classes are fetched from their singletons here rather than in field
        // initialisers, so those singletons are only reached once initialise() is called.
        this._timestamp = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        this._aoTargetTakeOffTime = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        this._taxiTime = new AttributeMarshaller<>(TimeHHMMSSMarshaller.instance.getTypeMarshaller());
        this._departureProcedure = new AttributeMarshaller<>(DepartureProcedureICAOIdMarshaller.instance.getTypeMarshaller());
        this._aircraftType = new AttributeMarshaller<>(AircraftTypeMarshaller.instance.getTypeMarshaller());
        this._registrationMark = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        // Enum attributes are wrapped in an EnumTypeMarshaller around the enum's singleton
        // marshaller, whereas the DateTime, TimeHHMMSS and ICAO id attributes use
        // getTypeMarshaller().
        this._departureStatus = new AttributeMarshaller<>(new EnumTypeMarshaller<DepartureStatus>(DepartureStatusMarshaller.instance));
        this._mostPenalisingRegulation = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        this._possibleCFMUTakeOffTime = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        this._suspensionStatus = new AttributeMarshaller<>(new EnumTypeMarshaller<SuspensionStatus>(SuspensionStatusMarshaller.instance));
    }

    /**
     * Type to byte buffer conversion.</br>
     * 
     * @param value a value of the managed type.
     * @param stream the output {@link BinaryMarshaller} where the value is serialised into bytes.
     * @param context the {@link MarshallingContext}.
     */
    @Override
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The cast throws ClassCastException for any value that is not a CDMProvisionalInfo.
        CDMProvisionalInfo obj = CDMProvisionalInfo.class.cast(value);
        // The binary form has no field tags, so the stream is only the fields in this fixed order.
        // The order here must match unmarshall(CDMProvisionalInfo, ...) exactly. Reordering,
        // adding or removing a field on one side only shifts every later field.
        this._timestamp.marshall(obj.getTimestamp(), stream, context);
        this._aoTargetTakeOffTime.marshall(obj.getAoTargetTakeOffTime(), stream, context);
        this._taxiTime.marshall(obj.getTaxiTime(), stream, context);
        this._departureProcedure.marshall(obj.getDepartureProcedure(), stream, context);
        this._aircraftType.marshall(obj.getAircraftType(), stream, context);
        this._registrationMark.marshall(obj.getRegistrationMark(), stream, context);
        this._departureStatus.marshall(obj.getDepartureStatus(), stream, context);
        this._mostPenalisingRegulation.marshall(obj.getMostPenalisingRegulation(), stream, context);
        this._possibleCFMUTakeOffTime.marshall(obj.getPossibleCFMUTakeOffTime(), stream, context);
        this._suspensionStatus.marshall(obj.getSuspensionStatus(), stream, context);
    }
    
    /**
     * Byte buffer to type conversion.</br>
     * 
     * @param stream the input {@link BinaryUnmarshaller} where the manged value is unserialised from its bytes.
     * @param context the {@link UnmarshallingContext}.
     * @return the unmarshalled value.
     */
    @Override
    public CDMProvisionalInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new instance is filled by the overload below, so that overload can also refill an
        // existing instance.
        CDMProvisionalInfo obj = new CDMProvisionalInfo();
        unmarshall(obj, stream, context);
        return obj;
    }

    /**
     * Byte buffer to type conversion of a value already instantiated.</br>
     * 
     * @param value the value of the managed type.
     * @param stream the input {@link BinaryUnmarshaller} where the manged value is unserialised from its bytes.
     * @param context the {@link UnmarshallingContext}.
     */
    protected void unmarshall(CDMProvisionalInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Fields are read in the same order marshall writes them: timestamp first,
        // suspensionStatus last. The casts rely on each AttributeMarshaller returning the type it
        // was built with in initialise().
        value.setTimestamp((DateTime)this._timestamp.unmarshall(stream, context));
        value.setAoTargetTakeOffTime((DateTime)this._aoTargetTakeOffTime.unmarshall(stream, context));
        value.setTaxiTime((TimeHHMMSS)this._taxiTime.unmarshall(stream, context));
        value.setDepartureProcedure((DepartureProcedureICAOId)this._departureProcedure.unmarshall(stream, context));
        value.setAircraftType((AircraftType)this._aircraftType.unmarshall(stream, context));
        value.setRegistrationMark((String)this._registrationMark.unmarshall(stream, context));
        value.setDepartureStatus((DepartureStatus)this._departureStatus.unmarshall(stream, context));
        value.setMostPenalisingRegulation((String)this._mostPenalisingRegulation.unmarshall(stream, context));
        value.setPossibleCFMUTakeOffTime((DateTime)this._possibleCFMUTakeOffTime.unmarshall(stream, context));
        value.setSuspensionStatus((SuspensionStatus)this._suspensionStatus.unmarshall(stream, context));
    }
    
    
    /**
     * Type to XML conversion.</br>
     * 
     * @param value a value of the managed type.
     * @param stream the output {@link XmlMarshaller} where the value is serialised into bytes.
     * @param context the {@link XmlMarshallingContext}.
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // Only non-null attributes get an element. A null attribute is left out entirely, and
        // reading the XML back leaves that field as the no-argument constructor set it.
        CDMProvisionalInfo obj = CDMProvisionalInfo.class.cast(value);
        if (obj.getTimestamp() != null) {
            // Elements are written in enum order, but fromXml accepts them in any order.
            stream.startNode(Attributes.timestamp.name());
            this._timestamp.toXml(obj.getTimestamp(), stream, context);
            stream.endNode();
        }
        if (obj.getAoTargetTakeOffTime() != null) {
            stream.startNode(Attributes.aoTargetTakeOffTime.name());
            this._aoTargetTakeOffTime.toXml(obj.getAoTargetTakeOffTime(), stream, context);
            stream.endNode();
        }
        if (obj.getTaxiTime() != null) {
            stream.startNode(Attributes.taxiTime.name());
            this._taxiTime.toXml(obj.getTaxiTime(), stream, context);
            stream.endNode();
        }
        if (obj.getDepartureProcedure() != null) {
            stream.startNode(Attributes.departureProcedure.name());
            this._departureProcedure.toXml(obj.getDepartureProcedure(), stream, context);
            stream.endNode();
        }
        if (obj.getAircraftType() != null) {
            stream.startNode(Attributes.aircraftType.name());
            this._aircraftType.toXml(obj.getAircraftType(), stream, context);
            stream.endNode();
        }
        if (obj.getRegistrationMark() != null) {
            stream.startNode(Attributes.registrationMark.name());
            this._registrationMark.toXml(obj.getRegistrationMark(), stream, context);
            stream.endNode();
        }
        if (obj.getDepartureStatus() != null) {
            stream.startNode(Attributes.departureStatus.name());
            this._departureStatus.toXml(obj.getDepartureStatus(), stream, context);
            stream.endNode();
        }
        if (obj.getMostPenalisingRegulation() != null) {
            stream.startNode(Attributes.mostPenalisingRegulation.name());
            this._mostPenalisingRegulation.toXml(obj.getMostPenalisingRegulation(), stream, context);
            stream.endNode();
        }
        if (obj.getPossibleCFMUTakeOffTime() != null) {
            stream.startNode(Attributes.possibleCFMUTakeOffTime.name());
            this._possibleCFMUTakeOffTime.toXml(obj.getPossibleCFMUTakeOffTime(), stream, context);
            stream.endNode();
        }
        if (obj.getSuspensionStatus() != null) {
            stream.startNode(Attributes.suspensionStatus.name());
            this._suspensionStatus.toXml(obj.getSuspensionStatus(), stream, context);
            stream.endNode();
        }
    }
    
    /**
     * XML to type conversion.</br>
     * @param stream the {@link XmlUnmarshaller} where the manged value is unserialised from its bytes.
     * @param context {@link XmlUnmarshallingContext}.
     * @return the unmarshalled value.
     */   
    @Override
    public CDMProvisionalInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child element is read in turn. Every moveDown is paired with a moveUp so the cursor
        // returns to this node before the next child. An unknown child stops the whole read with
        // an IllegalArgumentException from attributeFromXml.
        CDMProvisionalInfo obj = new CDMProvisionalInfo();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // If an element appears twice, the later one overwrites the earlier one, because each
            // case only calls the setter.
            this.attributeFromXml(obj, stream, context);
            stream.moveUp();
        }
        return obj;
    }

    /**
     * XML to type conversion of an attribute already instantiated.</br>
     * 
     * @param obj the value of the managed type.
     * @param stream the {@link XmlUnmarshaller} where the manged value is unserialised from its bytes.
     * @param context {@link XmlUnmarshallingContext}.
     * @return true if attribute found
     */
    protected boolean attributeFromXml(CDMProvisionalInfo obj, XmlUnmarshaller stream, XmlUnmarshallingContext context) {        
        // This method either returns true or throws, so callers never see false.
        boolean result = false;
        Attributes attr = null;
        try {
            // Attributes.valueOf throws IllegalArgumentException when the node name is not a
            // constant name. The match is exact and case-sensitive.
            attr = Attributes.valueOf(stream.getNodeName());            
            // An IllegalArgumentException raised while reading the value of a known attribute is
            // passed on to the caller.
            switch (attr) {
                case timestamp:
                    obj.setTimestamp((DateTime)this._timestamp.fromXml(stream, context));
                    result = true;
                    break;
                case aoTargetTakeOffTime:
                    obj.setAoTargetTakeOffTime((DateTime)this._aoTargetTakeOffTime.fromXml(stream, context));
                    result = true;
                    break;
                case taxiTime:
                    obj.setTaxiTime((TimeHHMMSS)this._taxiTime.fromXml(stream, context));
                    result = true;
                    break;
                case departureProcedure:
                    obj.setDepartureProcedure((DepartureProcedureICAOId)this._departureProcedure.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftType:
                    obj.setAircraftType((AircraftType)this._aircraftType.fromXml(stream, context));
                    result = true;
                    break;
                case registrationMark:
                    obj.setRegistrationMark((String)this._registrationMark.fromXml(stream, context));
                    result = true;
                    break;
                case departureStatus:
                    obj.setDepartureStatus((DepartureStatus)this._departureStatus.fromXml(stream, context));
                    result = true;
                    break;
                case mostPenalisingRegulation:
                    obj.setMostPenalisingRegulation((String)this._mostPenalisingRegulation.fromXml(stream, context));
                    result = true;
                    break;
                case possibleCFMUTakeOffTime:
                    obj.setPossibleCFMUTakeOffTime((DateTime)this._possibleCFMUTakeOffTime.fromXml(stream, context));
                    result = true;
                    break;
                case suspensionStatus:
                    obj.setSuspensionStatus((SuspensionStatus)this._suspensionStatus.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
            //nothing to do; 
        }
        // Reached with result false for unknown element names.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "+CDMProvisionalInfo.class.getSimpleName());
        }
        return result;
    }
}
