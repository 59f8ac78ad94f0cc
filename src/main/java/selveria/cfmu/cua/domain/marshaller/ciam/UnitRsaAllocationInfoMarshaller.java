/*
 * Converts a UnitRsaAllocationInfo to and from two forms, a binary stream and an XML tree. The
 * initialise method builds the three attribute marshallers from the shared instances of the unit
 * header, allocation info and allocation period marshallers. These fields are null until
 * initialise has run, so every other method depends on it. Binary writing and reading share one
 * fixed field order. XML writes one named child per non-null field and reads the children back by
 * name, in any order.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.AllocationPeriod;
import selveria.cfmu.cua.domain.ciam.RsaAllocationInfo;
import selveria.cfmu.cua.domain.ciam.UnitRsaAllocationInfo;

@SuppressWarnings({"ConstantNamingConvention", "StaticNonFinalField", "StaticVariableUsedBeforeInitialization"})
public class UnitRsaAllocationInfoMarshaller extends ClassMarshaller {
    // Single shared instance, built for the non-abstract UnitRsaAllocationInfo type; its attribute
    // marshallers stay null until initialise is called on it.
    public static final UnitRsaAllocationInfoMarshaller instance = new UnitRsaAllocationInfoMarshaller(UnitRsaAllocationInfo.class, false, false);

    // The constant names double as the XML element names: toXml writes them with name() and
    // attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
    public enum Attributes {
        unit,
        rsaAllocations,
        allocationSummary
    }

    protected UnitRsaAllocationInfoMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _unit;
    public AttributeMarshaller<Attributes> _rsaAllocations;
    public AttributeMarshaller<Attributes> _allocationSummary;

    @Override
    public void initialise() {
        // The superclass is initialised first; the two array fields wrap each element's type
        // marshaller in an ArrayTypeMarshaller, so the allocations and summary are read back as
        // RsaAllocationInfo and AllocationPeriod arrays.
        super.initialise();
        _unit = new AttributeMarshaller<Attributes>(UnitHeaderMarshaller.instance.getTypeMarshaller());
        _rsaAllocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RsaAllocationInfoMarshaller.instance.getTypeMarshaller()));
        _allocationSummary = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AllocationPeriodMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The binary form writes fields with no names or markers, so this order (unit, then
        // allocations, then summary) must stay identical to the read order in unmarshall; swapping
        // two lines would make the reader decode the wrong field.
        final UnitRsaAllocationInfo value = UnitRsaAllocationInfo.class.cast(o);
        _unit.marshall(value.getUnit(), stream, context);
        _rsaAllocations.marshall(value.getRsaAllocations(), stream, context);
        _allocationSummary.marshall(value.getAllocationSummary(), stream, context);
    }

    @Override
    public UnitRsaAllocationInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Builds an empty object and fills it through the protected overload, which takes an
        // existing instance.
        final UnitRsaAllocationInfo value = new UnitRsaAllocationInfo();
        unmarshall(value, stream, context);
        return value;
    }

    // Reads in the same order marshall wrote; each cast relies on the attribute marshaller
    // returning the type it was built for, an array type for the two array fields.
    protected void unmarshall(final UnitRsaAllocationInfo value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setUnit((UnitHeader) _unit.unmarshall(stream, context));
        value.setRsaAllocations((RsaAllocationInfo[]) _rsaAllocations.unmarshall(stream, context));
        value.setAllocationSummary((AllocationPeriod[]) _allocationSummary.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final UnitRsaAllocationInfo value = UnitRsaAllocationInfo.class.cast(o);
        // A null field produces no element at all, so on reading an absent element leaves that
        // field untouched by fromXml.
        if (value.getUnit() != null) {
            stream.startNode(Attributes.unit.name());
            _unit.toXml(value.getUnit(), stream, context);
            stream.endNode();
        }
        if (value.getRsaAllocations() != null) {
            stream.startNode(Attributes.rsaAllocations.name());
            _rsaAllocations.toXml(value.getRsaAllocations(), stream, context);
            stream.endNode();
        }
        if (value.getAllocationSummary() != null) {
            stream.startNode(Attributes.allocationSummary.name());
            _allocationSummary.toXml(value.getAllocationSummary(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public UnitRsaAllocationInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final UnitRsaAllocationInfo value = new UnitRsaAllocationInfo();
        // Each child element is entered, handled by name and left again; moveUp must follow every
        // moveDown to keep the reader at this object's level. A repeated element name calls the
        // setter again with the later value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final UnitRsaAllocationInfo value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant, leaving
            // attribute null; that case is caught and ends in the clearer exception below. For
            // example, an element named unitHeader is not a constant, so the caller gets "No
            // attribute unitHeader in class UnitRsaAllocationInfo".
            attribute = UnitRsaAllocationInfoMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case unit:
                    value.setUnit((UnitHeader) _unit.fromXml(stream, context));
                    result = true;
                    break;
                case rsaAllocations:
                    value.setRsaAllocations((RsaAllocationInfo[]) _rsaAllocations.fromXml(stream, context));
                    result = true;
                    break;
                case allocationSummary:
                    value.setAllocationSummary((AllocationPeriod[]) _allocationSummary.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from reading
            // the field itself, so it is passed on unchanged rather than reported as an unknown
            // name.
            if (attribute != null) {
                throw e;
            }
            // no attribute with that name
            // do nothing
        }
        // Result is false here only for an unknown name, since every constant has a case that sets
        // result.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UnitRsaAllocationInfo");
        }
        return result;
    }
}
