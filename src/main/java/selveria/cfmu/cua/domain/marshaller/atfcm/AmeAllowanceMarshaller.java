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
import selveria.cfmu.cua.domain.atfcm.AmeAllowance;

/**
 * Converts AmeAllowance to and from a binary stream and XML. All three rates are optional ints,
 * each preceded in the binary form by its own presence flag.
 */
public class AmeAllowanceMarshaller
extends ClassMarshaller {

    /**
    * The static instance
    */
    public static final AmeAllowanceMarshaller instance = 
        new AmeAllowanceMarshaller(AmeAllowance.class, false, false);

    /**
     * These names are written as XML element names and matched by valueOf when reading. Renaming
     * one changes the format.
     */
    public enum Attributes { 
        normalRate, pendingRate, equipmentRate;
    }

    protected AmeAllowanceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The three marshallers are null until this runs, so marshall and unmarshall fail if it has
     * not been called.
     */
    public void initialise() {
        super.initialise();
        _normalRate = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance);
        _pendingRate = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance);
        _equipmentRate = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance);
    }

    /**
    * Write an instance of AmeAllowance
    *
    * @param o the input instance
    * @param stream the output stream
    * @param context the marshalling context
    */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AmeAllowance value = AmeAllowance.class.cast(o);
        // Each rate writes its flag and then, only if set, its value, in the order normal,
        // pending, equipment. For example, normal 5, pending null and equipment 2 give true, 5,
        // false, true, 2.
        boolean normalRateNotNull = !value.isNormalRateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(normalRateNotNull, stream, context);
        if(normalRateNotNull) {
            _normalRate.marshall(value.getNormalRate(), stream, context);
        }
        boolean pendingRateNotNull = !value.isPendingRateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(pendingRateNotNull, stream, context);
        if(pendingRateNotNull) {
            _pendingRate.marshall(value.getPendingRate(), stream, context);
        }
        boolean equipmentRateNotNull = !value.isEquipmentRateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(equipmentRateNotNull, stream, context);
        if(equipmentRateNotNull) {
            _equipmentRate.marshall(value.getEquipmentRate(), stream, context);
        }
    }

    /**
    * Reads an instance of AmeAllowance
    *
    * @param stream the input stream
    * @param context the unmarshalling context
    * @returns the unmarshalled instance 
    */
    @Override
    public AmeAllowance unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
         AmeAllowance value = new AmeAllowance();
         // The protected overload does the reading so that subclasses can fill their own instance.
         unmarshall(value, stream, context);
         return value;
    }

    /**
    * The Attribute Marshaller for normalRate attribute
    */
    public AttributeMarshaller<Attributes> _normalRate;

    /**
    * The Attribute Marshaller for pendingRate attribute
    */
    public AttributeMarshaller<Attributes> _pendingRate;

    /**
    * The Attribute Marshaller for equipmentRate attribute
    */
    public AttributeMarshaller<Attributes> _equipmentRate;

    /**
    * Reads an instance of AmeAllowance
    *
    * @param stream the input stream
    * @param context the unmarshalling context
    * @param value the value to fill
    */
    protected void unmarshall(AmeAllowance value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Flags and values are read back in exactly the order marshall wrote them. Skipping or
        // reordering a flag misaligns every later rate.
        boolean normalRateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // A false flag means no int follows. The setter is skipped and the rate stays as a new
        // AmeAllowance has it.
        if (normalRateNotNull) {
            value.setNormalRate(_normalRate.unmarshallInt(stream, context));
        }
        boolean pendingRateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (pendingRateNotNull) {
            value.setPendingRate(_pendingRate.unmarshallInt(stream, context));
        }
        boolean equipmentRateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (equipmentRateNotNull) {
            value.setEquipmentRate(_equipmentRate.unmarshallInt(stream, context));
        }
    }

    /**
    * Writes in XML an instance of AmeAllowance
    *
    * @param o the input instance
    * @param stream the XML output stream
    * @param context the marshalling context
    */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AmeAllowance value = AmeAllowance.class.cast(o);
        // Unset rates are left out of the XML, and fromXml then leaves them unset, matching the
        // binary round trip.
        if (!value.isNormalRateNull()) {
            stream.startNode(Attributes.normalRate.name());
            IntTypeMarshaller.instance.toXml(value.getNormalRate(), false, stream, context);
            stream.endNode();
        }
        if (!value.isPendingRateNull()) {
            stream.startNode(Attributes.pendingRate.name());
            IntTypeMarshaller.instance.toXml(value.getPendingRate(), false, stream, context);
            stream.endNode();
        }
        if (!value.isEquipmentRateNull()) {
            stream.startNode(Attributes.equipmentRate.name());
            IntTypeMarshaller.instance.toXml(value.getEquipmentRate(), false, stream, context);
            stream.endNode();
        }
    }

    /**
    * Reads in XML an instance of AmeAllowance
    *
    * @param stream the XML input stream
    * @param context the unmarshalling context
    * @returns the unmarshalled instance 
    */
    @Override
    public AmeAllowance fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AmeAllowance value = new AmeAllowance();
        // Elements may arrive in any order. A rate given twice keeps the last value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
    * Reads in XML an attribute of AmeAllowance
    *
    * @param value the value to fill
    * @param stream the XML input stream
    * @param context the unmarshalling context
    * @returns true if the attribute is read; an unknown attribute throws IllegalArgumentException
    */
    protected boolean attributeFromXml(AmeAllowance value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown element name. The catch turns
            // that into result false and the exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case normalRate: {
                    value.setNormalRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case pendingRate: {
                    value.setPendingRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case equipmentRate: {
                    value.setEquipmentRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
            }
        }
        catch(IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
        }
        // The method never returns false.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AmeAllowance");
        return result;
    }


}
