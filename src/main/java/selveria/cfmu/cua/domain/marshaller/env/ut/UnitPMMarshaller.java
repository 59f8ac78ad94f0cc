/*
 * Converts UnitPM objects to and from a binary stream and XML, extending ClassMarshaller directly.
 * The binary form is a fixed sequence: applicability, then a presence flag for sequenceNo with the
 * int written only when it is set, then substType, unitId and usage. marshall and the protected
 * unmarshall must keep exactly this order. In XML each non-null member becomes one child node
 * named after its Attributes constant, and fromXml passes every child to attributeFromXml.
 * initialise creates the attribute marshallers and must run before any marshalling call.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.AddressUsage;
import selveria.cfmu.cua.domain.env.SubstitutionType;
import selveria.cfmu.cua.domain.env.ut.UnitPM;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AddressUsageMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.SubstitutionTypeMarshaller;

public class UnitPMMarshaller extends ClassMarshaller {

    // This enum contains the member names used as XML node names (toXml et al.)
    static public enum Attributes {
        applicability, sequenceNo, substType, unitId, usage
    }
    /**
     * Built with isAbstract false, so unmarshall and fromXml create UnitPM objects themselves.
     */
    static public final UnitPMMarshaller instance = new UnitPMMarshaller(UnitPM.class, false, false);
    public AttributeMarshaller<Attributes> _applicability;
    public AttributeMarshaller<Attributes> _sequenceNo;
    public AttributeMarshaller<Attributes> _substType;
    public AttributeMarshaller<Attributes> _unitId;
    public AttributeMarshaller<Attributes> _usage;

    protected UnitPMMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _applicability = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _sequenceNo = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _substType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SubstitutionTypeMarshaller.instance));
        _unitId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        // The two enum-valued members are wrapped in EnumTypeMarshaller; the others reuse the
        // shared type marshallers directly.
        _usage = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AddressUsageMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        UnitPM value = UnitPM.class.cast(o);
        _applicability.marshall(value.getApplicability(), stream, context);
        // sequenceNo is a primitive int with a separate null flag, so a boolean goes first.
        // Example: sequenceNo 3 writes true then 3; if it is unset, only false is written.
        boolean notNull = !value.isSequenceNoNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _sequenceNo.marshall(value.getSequenceNo(), stream, context);
        }
        // These three have no flag of their own here; null handling is left to
        // AttributeMarshaller.
        _substType.marshall(value.getSubstType(), stream, context);
        _unitId.marshall(value.getUnitId(), stream, context);
        _usage.marshall(value.getUsage(), stream, context);
    }

    @Override
    public UnitPM unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        UnitPM value = new UnitPM();
        // Creates the empty object, then fills it through the protected overload, which reads the
        // fields in the order marshall wrote them.
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(UnitPM value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setApplicability((Period) _applicability.unmarshall(stream, context));
        // Reads the flag that marshall wrote; when it is false no int follows, so the next value
        // read belongs to substType.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setSequenceNo(_sequenceNo.unmarshallInt(stream, context));
        }
        value.setSubstType((SubstitutionType) _substType.unmarshall(stream, context));
        value.setUnitId((EnvObjectHeader) _unitId.unmarshall(stream, context));
        value.setUsage((AddressUsage) _usage.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        UnitPM value = UnitPM.class.cast(o);
        if (value.getApplicability() != null) {
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(value.getApplicability(), stream, context);
            stream.endNode();
        }
        // Checks the null flag, not the value, because the int getter cannot return null.
        if (!value.isSequenceNoNull()) {
            stream.startNode(Attributes.sequenceNo.name());
            // Written through IntTypeMarshaller, not _sequenceNo; attributeFromXml reads it back
            // with fromXmlPrimitive and the same false argument.
            IntTypeMarshaller.instance.toXml(value.getSequenceNo(), false, stream, context);
            stream.endNode();
        }
        if (value.getSubstType() != null) {
            stream.startNode(Attributes.substType.name());
            _substType.toXml(value.getSubstType(), stream, context);
            stream.endNode();
        }
        if (value.getUnitId() != null) {
            stream.startNode(Attributes.unitId.name());
            _unitId.toXml(value.getUnitId(), stream, context);
            stream.endNode();
        }
        if (value.getUsage() != null) {
            stream.startNode(Attributes.usage.name());
            _usage.toXml(value.getUsage(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public UnitPM fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        UnitPM value = new UnitPM();
        // moveDown enters each child and moveUp returns to the UnitPM node before the next check.
        // Children may come in any order; a repeated node calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The return value is ignored because attributeFromXml throws rather than returning
            // false.
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(UnitPM value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case applicability:
                value.setApplicability((Period) _applicability.fromXml(stream, context));
                result = true;
                break;
            case sequenceNo:
                value.setSequenceNo(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case substType:
                value.setSubstType((SubstitutionType) _substType.fromXml(stream, context));
                result = true;
                break;
            case unitId:
                value.setUnitId((EnvObjectHeader) _unitId.fromXml(stream, context));
                result = true;
                break;
            case usage:
                value.setUsage((AddressUsage) _usage.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // attribute is non-null only after valueOf succeeded, so the error came from reading
            // the value and is rethrown.
            if (attribute != null) {
                throw e;
            }
            // No action required. exception thrown by valueOf is expected for not found enum value
        }
        // There is no superclass fallback here, so any unknown node name ends in this exception
        // and stops fromXml.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UnitPM");
        }
        return result;
    }
}
