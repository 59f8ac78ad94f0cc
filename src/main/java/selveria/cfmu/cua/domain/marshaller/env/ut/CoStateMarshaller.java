/*
 * Converts CoState objects to and from a binary stream and XML. It extends UnitStateMarshaller
 * with nine fields of its own, and initialise builds one AttributeMarshaller for each of them.
 * Every other method handles the superclass part first and then these fields. The binary form has
 * no field names, so marshall and unmarshall must keep the same field order. In XML, only non-null
 * fields are written, each as a named child element. attributeFromXml maps each child element name
 * back through the Attributes enum and passes any name it does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.SpecialDate;
import selveria.cfmu.cua.domain.env.CountryRole;
import selveria.cfmu.cua.domain.env.ut.CoState;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.SpecialDateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.CountryRoleMarshaller;

public class CoStateMarshaller extends UnitStateMarshaller {

    /**
     * Shared marshaller, created when the class loads. Its attribute marshallers stay unset until
     * initialise is called on it.
     */
    public static final CoStateMarshaller instance = new CoStateMarshaller(CoState.class, false, false);
    /**
     * These public fields are assigned only in initialise, so it must have run before the methods
     * below use them. Each one wraps the type marshaller for one CoState property.
     */
    public AttributeMarshaller<Attributes> _countryRole;
    public AttributeMarshaller<Attributes> _ecacState;
    public AttributeMarshaller<Attributes> _icaoCountryCodes;
    public AttributeMarshaller<Attributes> _isoCountryCodes;
    public AttributeMarshaller<Attributes> _nasCode;
    public AttributeMarshaller<Attributes> _partnerCountries;
    public AttributeMarshaller<Attributes> _responsibleCountry;
    public AttributeMarshaller<Attributes> _specialDates;
    public AttributeMarshaller<Attributes> _dstActivation;

    /**
     * Enum representing the XML phantom attribute names
     */
    public enum Attributes {

        // Fields
        period,
        /**
         * These constants, together with period, have no case in the switch in attributeFromXml. A
         * node named period, name or note is found by valueOf, leaves result false and so falls
         * through to the superclass.
         */
        name,
        note,
        /**
         * Each constant's name() is the element name that toXml writes and that valueOf looks up
         * when reading. Renaming a constant therefore changes the XML format, and documents
         * written before the rename no longer match.
         */
        countryRole,
        ecacState,
        icaoCountryCodes,
        isoCountryCodes,
        nasCode,
        partnerCountries,
        responsibleCountry,
        specialDates,
        dstActivation
    }

    protected CoStateMarshaller(Class<?>type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialises the marshaller for {@link selveria.cfmu.cua.domain.env.ut.CoState}
     */
    @Override
    public void initialise() {
        // The superclass sets up its own part first. The order of the assignments below does not
        // affect the binary layout; marshall fixes that order.
        super.initialise();
        _countryRole = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountryRole>(CountryRoleMarshaller.instance));
        _ecacState = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _icaoCountryCodes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<java.lang.String>(StringTypeMarshaller.instance));
        _isoCountryCodes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<java.lang.String>(StringTypeMarshaller.instance));
        // nasCode and responsibleCountry each use the EnvObjectHeader type marshaller directly,
        // while partnerCountries wraps the same type marshaller in an array marshaller.
        _nasCode = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _partnerCountries = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<selveria.cfmu.airspace.iem.EnvObjectHeader>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
        _responsibleCountry = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _specialDates = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<selveria.cfmu.cua.domain.SpecialDate>(SpecialDateMarshaller.instance.getTypeMarshaller()));
        _dstActivation = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Binary marshall method for {@link selveria.cfmu.cua.domain.env.ut.CoState}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass fields come first in the stream, and unmarshall reads them back first, in
        // the same order.
        super.marshall(o, stream, context);
        CoState value = CoState.class.cast(o);
        _countryRole.marshall(value.getCountryRole(), stream, context);
        // ecacState is guarded by a presence flag. If ecacState is null, only false is written. If
        // it is true, the flag true is written followed by the value itself.
        boolean notNull = !value.isEcacStateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _ecacState.marshall(value.getEcacState(), stream, context);
        }
        // The remaining fields are written unconditionally in a fixed order. Reordering them here
        // without the same change in unmarshall would shift every later field and misread the
        // stream.
        _icaoCountryCodes.marshall(value.getIcaoCountryCodes(), stream, context);
        _isoCountryCodes.marshall(value.getIsoCountryCodes(), stream, context);
        _nasCode.marshall(value.getNasCode(), stream, context);
        _partnerCountries.marshall(value.getPartnerCountries(), stream, context);
        _responsibleCountry.marshall(value.getResponsibleCountry(), stream, context);
        _specialDates.marshall(value.getSpecialDates(), stream, context);
        _dstActivation.marshall(value.getDstActivation(), stream, context);
    }

    /**
     * Binary unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.CoState}
     *
     * @return The object unmarshalled
     */
    @Override
    public CoState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates an empty CoState and fills it through the protected overload, which reads
        // exactly what marshall wrote.
        CoState value = new CoState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Binary unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.CoState}
     */
    protected void unmarshall(CoState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the superclass fields first, mirroring the order used in marshall.
        super.unmarshall(value, stream, context);
        value.setCountryRole((selveria.cfmu.cua.domain.env.CountryRole)_countryRole.unmarshall(stream, context));
        // If the flag is false, setEcacState is never called and ecacState stays as a new CoState
        // holds it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setEcacState((Boolean)_ecacState.unmarshallBoolean(stream, context));
        }
        // Each field is read in the order marshall wrote it.
        value.setIcaoCountryCodes((String[])(String[])_icaoCountryCodes.unmarshall(stream, context));
        value.setIsoCountryCodes((String[])(String[])_isoCountryCodes.unmarshall(stream, context));
        value.setNasCode((selveria.cfmu.airspace.iem.EnvObjectHeader)_nasCode.unmarshall(stream, context));
        value.setPartnerCountries((EnvObjectHeader[])(EnvObjectHeader[])_partnerCountries.unmarshall(stream, context));
        value.setResponsibleCountry((selveria.cfmu.airspace.iem.EnvObjectHeader)_responsibleCountry.unmarshall(stream, context));
        value.setSpecialDates((SpecialDate[])(SpecialDate[])_specialDates.unmarshall(stream, context));
        value.setDstActivation((selveria.cfmu.cua.domain.Period)_dstActivation.unmarshall(stream, context));
    }

    /**
     * XML marshall method for {@link selveria.cfmu.cua.domain.env.ut.CoState}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The superclass writes its elements first, then one child element is written for each
        // non-null field below. A null field produces no element, so reading it back leaves that
        // field as a new CoState holds it.
        super.toXml(o, stream, context);
        CoState value = CoState.class.cast(o);
            if (value.getCountryRole() != null) {
                stream.startNode(Attributes.countryRole.name());
                _countryRole.toXml(value.getCountryRole(), stream, context);
                stream.endNode();
            }
            // ecacState is tested with isEcacStateNull rather than a null check. It is written
            // through BooleanTypeMarshaller directly, and the same false argument is passed to
            // fromXmlPrimitive when reading.
            if (!value.isEcacStateNull()) {
                stream.startNode(Attributes.ecacState.name());
                BooleanTypeMarshaller.instance.toXml((java.lang.Boolean)value.getEcacState(), false, stream, context);
                stream.endNode();
            }
            if (value.getIcaoCountryCodes() != null) {
                stream.startNode(Attributes.icaoCountryCodes.name());
                _icaoCountryCodes.toXml(value.getIcaoCountryCodes(), stream, context);
                stream.endNode();
            }
            if (value.getIsoCountryCodes() != null) {
                stream.startNode(Attributes.isoCountryCodes.name());
                _isoCountryCodes.toXml(value.getIsoCountryCodes(), stream, context);
                stream.endNode();
            }
            if (value.getNasCode() != null) {
                stream.startNode(Attributes.nasCode.name());
                _nasCode.toXml(value.getNasCode(), stream, context);
                stream.endNode();
            }
            if (value.getPartnerCountries() != null) {
                stream.startNode(Attributes.partnerCountries.name());
                _partnerCountries.toXml(value.getPartnerCountries(), stream, context);
                stream.endNode();
            }
            if (value.getResponsibleCountry() != null) {
                stream.startNode(Attributes.responsibleCountry.name());
                _responsibleCountry.toXml(value.getResponsibleCountry(), stream, context);
                stream.endNode();
            }
            if (value.getSpecialDates() != null) {
                stream.startNode(Attributes.specialDates.name());
                _specialDates.toXml(value.getSpecialDates(), stream, context);
                stream.endNode();
            }
            if (value.getDstActivation() != null) {
                stream.startNode(Attributes.dstActivation.name());
                _dstActivation.toXml(value.getDstActivation(), stream, context);
                stream.endNode();
            }
    }

    /**
     * XML unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.CoState}
     *
     * @return The object unmarshalled
     */
    @Override
    public CoState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CoState value = new CoState();
        // moveDown enters one child element and moveUp returns to the parent, so hasMoreChildren
        // goes on to the next sibling. Elements are handled in document order, and a repeated
        // element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Utility XML unmarshall method for all attributes
     *
     * @return <code>true</code> if the node has been unmarshalled
     */
    protected boolean attributeFromXml(CoState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Starts as false. It becomes true only when one of the switch cases below handles the
        // node.
        boolean result = false;
        if (!result) {
            Attributes attribute = null;
            try {
                // valueOf throws IllegalArgumentException for names outside the enum. The catch
                // below then sends the node to the superclass.
                attribute = Attributes.valueOf(stream.getNodeName());
                // There is no default case, so an enum name without a case leaves result false and
                // the node goes on to the superclass.
                switch(attribute) {
                    case countryRole:
                        value.setCountryRole((CountryRole)_countryRole.fromXml(stream, context));
                        result = true;
                        break;
                    case ecacState:
                        // Reads through BooleanTypeMarshaller rather than _ecacState, matching how
                        // toXml writes this field.
                        value.setEcacState((Boolean)BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                        break;
                    case icaoCountryCodes:
                        value.setIcaoCountryCodes((String[])(String[])_icaoCountryCodes.fromXml(stream, context));
                        result = true;
                        break;
                    case isoCountryCodes:
                        value.setIsoCountryCodes((String[])(String[])_isoCountryCodes.fromXml(stream, context));
                        result = true;
                        break;
                    case nasCode:
                        value.setNasCode((EnvObjectHeader)_nasCode.fromXml(stream, context));
                        result = true;
                        break;
                    case partnerCountries:
                        value.setPartnerCountries((EnvObjectHeader[])(EnvObjectHeader[])_partnerCountries.fromXml(stream, context));
                        result = true;
                        break;
                    case responsibleCountry:
                        value.setResponsibleCountry((EnvObjectHeader)_responsibleCountry.fromXml(stream, context));
                        result = true;
                        break;
                    case specialDates:
                        value.setSpecialDates((SpecialDate[])(SpecialDate[])_specialDates.fromXml(stream, context));
                        result = true;
                        break;
                    case dstActivation:
                        value.setDstActivation((Period)_dstActivation.fromXml(stream, context));
                        result = true;
                        break;
                }
            } catch (IllegalArgumentException e) {
                // A non-null attribute means valueOf succeeded, so this exception came from
                // parsing or setting a field and is rethrown. For example, a node foo gives a null
                // attribute and is passed on, while a malformed countryRole fails here. A null
                // node name would make valueOf throw NullPointerException, which this catch does
                // not intercept.
                if (attribute != null) {
                    throw e;
                }
            }
        }
        // Reached for names outside the enum and for period, name and note, which the superclass
        // may handle.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // An element handled by neither class stops the read. For example, a node foo fails
            // with "No attribute foo in class CoState".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CoState");
        }
        // Always true when reached, because a false result has already thrown above.
        return result;
    }
}
