/*
 * Converts CdrExpandResult objects to and from a positional binary stream and an XML tree through
 * one shared instance. initialise builds one attribute marshaller per field: an array of CDR
 * definitions, a unit header and a boolean status, each delegating to that type's singleton
 * marshaller. It must run before any other call, because the attribute fields stay null until
 * then. The binary form writes the three fields in a fixed order and reads them back in that same
 * order. The XML form writes only non-null fields as named child nodes and reads children in any
 * order, matching each by enum name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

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
import selveria.cfmu.cua.domain.env.BooleanStatus;
import selveria.cfmu.cua.domain.env.rt.CdrDefinition;
import selveria.cfmu.cua.domain.env.rt.CdrExpandResult;
import selveria.cfmu.cua.domain.marshaller.env.BooleanStatusMarshaller;

public class CdrExpandResultMarshaller extends ClassMarshaller {
    /**
     * Shared instance, created with false for both the abstract and final flags passed to the
     * parent marshaller.
     */
    public static final CdrExpandResultMarshaller instance = new CdrExpandResultMarshaller(CdrExpandResult.class, false, false);

    /**
     * The constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml maps node names back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes {
        cdrDefinitions,
        countryUnit,
        status;
    }

    public AttributeMarshaller<Attributes> _cdrDefinitions;
    public AttributeMarshaller<Attributes> _countryUnit;
    public AttributeMarshaller<Attributes> _status;

    protected CdrExpandResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The definitions field is wrapped in an ArrayTypeMarshaller around the element marshaller
        // taken from the CdrDefinitionMarshaller singleton.
        _cdrDefinitions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CdrDefinitionMarshaller.instance.getTypeMarshaller()));
        _countryUnit = new AttributeMarshaller<Attributes>(UnitHeaderMarshaller.instance.getTypeMarshaller());
        _status = new AttributeMarshaller<Attributes>(BooleanStatusMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes the values with no names or tags, so only their position identifies them; this order
     * must match the reads in the protected unmarshall.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream,
        MarshallingContext context) {
        // cast throws ClassCastException when o is not a CdrExpandResult.
        CdrExpandResult value = CdrExpandResult.class.cast(o);

        _cdrDefinitions.marshall(value.getCdrDefinitions(), stream, context);
        _countryUnit.marshall(value.getCountryUnit(), stream, context);
        _status.marshall(value.getStatus(), stream, context);
    }

    @Override
    public CdrExpandResult unmarshall(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        // Creating the instance here and filling it in the protected overload lets a subclass
        // marshaller pass its own instance to that overload, as the route marshallers below do
        // with their parents.
        CdrExpandResult value = new CdrExpandResult();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CdrExpandResult value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        // Reads in the same order marshall wrote; each cast assumes the attribute marshaller
        // returns that field's type.
        value.setCdrDefinitions((CdrDefinition[])_cdrDefinitions.unmarshall(stream, context));
        value.setCountryUnit((UnitHeader)_countryUnit.unmarshall(stream, context));
        value.setStatus((BooleanStatus)_status.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        CdrExpandResult value = CdrExpandResult.class.cast(o);

        // A null field produces no element at all, so when read back it keeps the default of a
        // freshly constructed instance.
        if (value.getCdrDefinitions() != null) {
             stream.startNode(Attributes.cdrDefinitions.name());
             _cdrDefinitions.toXml(value.getCdrDefinitions(), stream, context);
             stream.endNode();
        }
        if (value.getCountryUnit() != null) {
             stream.startNode(Attributes.countryUnit.name());
             _countryUnit.toXml(value.getCountryUnit(), stream, context);
             stream.endNode();
        }
        if (value.getStatus() != null) {
             stream.startNode(Attributes.status.name());
             _status.toXml(value.getStatus(), stream, context);
             stream.endNode();
        }
    }

    @Override
    public CdrExpandResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CdrExpandResult value = new CdrExpandResult();
        // moveDown enters each child and moveUp returns to the parent, so every child is consumed
        // whatever order the elements come in.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CdrExpandResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        // valueOf throws IllegalArgumentException for a name outside the enum, which is swallowed
        // while attribute is still null and reported below; an IllegalArgumentException from a
        // known attribute's own fromXml is rethrown unchanged.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case cdrDefinitions:
                value.setCdrDefinitions((CdrDefinition[])_cdrDefinitions.fromXml(stream, context));
                result = true;
                break;
            case countryUnit:
                value.setCountryUnit((UnitHeader)_countryUnit.fromXml(stream, context));
                result = true;
                break;
            case status:
                value.setStatus((BooleanStatus)_status.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }

        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // Example: a child named "foo" fails valueOf, leaves result false and raises "No attribute
        // foo in class CdrExpandResult".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdrExpandResult");
        }

        return result;
    }
}
