/*
 * Converts RSAAllocation objects to and from a binary stream and XML across eleven fields: three
 * strings, a flight-level range, a date-time period, a long, an enum category, two booleans, a
 * string array and a FuaRestriction array. initialise must run first, because every conversion
 * method uses the attribute marshallers it creates. Binary output writes the fields in one fixed
 * order with no names. Each of the three primitive fields itemId, isImplicit and p3 is preceded by
 * a boolean presence flag, so an unset value can be left out. XML output emits one named child per
 * set field, and XML input accepts those children in any order.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AupCategory;
import selveria.cfmu.airspace.iem.fua.FuaRestriction;
import selveria.cfmu.airspace.iem.fua.RSAAllocation;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
* ClassMarshaller RSAAllocationMarshaller
* Binary and XML Marshalles and Unmarshaller Utility class for RSAAllocation.java
*
**/
public class RSAAllocationMarshaller extends ClassMarshaller {

    /**
     * Shared instance, built with _abstract and _final both false. Its attribute marshallers are
     * null until initialise runs.
     */
    public static final RSAAllocationMarshaller instance = new RSAAllocationMarshaller(RSAAllocation.class, false, false);

    protected RSAAllocationMarshaller(final Class<?> type, final boolean _abstract,
        final boolean _final) {
        super(type, _abstract, _final);
    }

    public AttributeMarshaller<Attributes> _rsaUUID;
    public AttributeMarshaller<Attributes> _flRange;
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _remark;
    public AttributeMarshaller<Attributes> _responsibleUnitBid;
    public AttributeMarshaller<Attributes> _itemId;
    public AttributeMarshaller<Attributes> _category;
    public AttributeMarshaller<Attributes> _isImplicit;
    public AttributeMarshaller<Attributes> _irUUIDs;
    public AttributeMarshaller<Attributes> _p3;
    public AttributeMarshaller<Attributes> _fuaRestrictions;

    /**
     * The constant names are also the XML node names and the keys that attributeFromXml switches
     * on, so a rename changes the XML format.
     */
    public enum Attributes {

        rsaUUID,
        flRange,
        period,
        remark,
        responsibleUnitBid,
        itemId,
        category,
        isImplicit,
        irUUIDs,
        p3,
        fuaRestrictions;
    }

    @Override
    public void initialise() {
        super.initialise();

        _rsaUUID = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The flRange and period fields reuse the type marshaller exposed by their own class
        // marshaller instance. fuaRestrictions wraps FuaRestrictionMarshaller's type marshaller in
        // an array marshaller, so its binary form is read back as FuaRestriction[].
        _flRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
        _period = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
        _remark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _responsibleUnitBid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _itemId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AupCategoryMarshaller.instance));
        _isImplicit = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _irUUIDs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _p3 = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _fuaRestrictions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FuaRestrictionMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RSAAllocation value = RSAAllocation.class.cast(o);
        // unmarshall must read in exactly this sequence, presence flags included. Adding, removing
        // or reordering a field on only one side misaligns every field after it.
        _rsaUUID.marshall(value.getRsaUUID(), stream, context);
        _flRange.marshall(value.getFlRange(), stream, context);
        _period.marshall(value.getPeriod(), stream, context);
        _remark.marshall(value.getRemark(), stream, context);
        _responsibleUnitBid.marshall(value.getResponsibleUnitBid(), stream, context);
        // itemId, isImplicit and p3 are checked with their isXxxNull methods rather than against
        // null. A false flag means nothing more is written for that field. For example, with
        // itemId unset the stream gets only the flag false; unmarshall then reads false and skips
        // setItemId.
        final boolean itemId_not_null = !value.isItemIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(itemId_not_null, stream, context);
        if (itemId_not_null) {
            _itemId.marshall(value.getItemId(), stream, context);
        }
        _category.marshall(value.getCategory(), stream, context);
        final boolean isImplicit_not_null = !value.isIsImplicitNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isImplicit_not_null, stream, context);
        if (isImplicit_not_null) {
            _isImplicit.marshall(value.getIsImplicit(), stream, context);
        }
        _irUUIDs.marshall(value.getIrUUIDs(), stream, context);
        final boolean p3_not_null = !value.isP3Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(p3_not_null, stream, context);
        if (p3_not_null) {
            _p3.marshall(value.getP3(), stream, context);
        }
        _fuaRestrictions.marshall(value.getFuaRestrictions(), stream, context);
    }

    @Override
    public RSAAllocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The public overload creates the object, and the protected overload below fills an
        // existing instance field by field.
        RSAAllocation value = new RSAAllocation();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final RSAAllocation value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        value.setRsaUUID((String) _rsaUUID.unmarshall(stream, context));
        value.setFlRange((FlightLevelRange) _flRange.unmarshall(stream, context));
        value.setPeriod((DateTimePeriod) _period.unmarshall(stream, context));
        value.setRemark((String) _remark.unmarshall(stream, context));
        value.setResponsibleUnitBid((String) _responsibleUnitBid.unmarshall(stream, context));
        final boolean itemId_not_null = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (itemId_not_null) {
            // unmarshallLong and unmarshallBoolean are used here and for the two boolean fields,
            // in place of the casting unmarshall used for the object fields.
            value.setItemId(_itemId.unmarshallLong(stream, context));
        }
        value.setCategory((AupCategory) _category.unmarshall(stream, context));
        final boolean isImplicit_not_null = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (isImplicit_not_null) {
            value.setIsImplicit(_isImplicit.unmarshallBoolean(stream, context));
        }
        value.setIrUUIDs((String[]) _irUUIDs.unmarshall(stream, context));
        final boolean p3_not_null = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (p3_not_null) {
            value.setP3(_p3.unmarshallBoolean(stream, context));
        }
        value.setFuaRestrictions((FuaRestriction[]) _fuaRestrictions.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RSAAllocation value = RSAAllocation.class.cast(o);
        // Each object field whose getter returns null is skipped entirely, so fromXml never calls
        // its setter.
        if (value.getRsaUUID() != null) {
            stream.startNode(Attributes.rsaUUID.name());
            _rsaUUID.toXml(value.getRsaUUID(), stream, context);
            stream.endNode();
        }
        if (value.getFlRange() != null) {
            stream.startNode(Attributes.flRange.name());
            _flRange.toXml(value.getFlRange(), stream, context);
            stream.endNode();
        }
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getRemark() != null) {
            stream.startNode(Attributes.remark.name());
            _remark.toXml(value.getRemark(), stream, context);
            stream.endNode();
        }
        if (value.getResponsibleUnitBid() != null) {
            stream.startNode(Attributes.responsibleUnitBid.name());
            _responsibleUnitBid.toXml(value.getResponsibleUnitBid(), stream, context);
            stream.endNode();
        }
        // The three primitive fields are written through LongTypeMarshaller and
        // BooleanTypeMarshaller directly rather than through their attribute marshallers. Each is
        // skipped when its null check reports it unset.
        if (!value.isItemIdNull()) {
            stream.startNode(Attributes.itemId.name());
            LongTypeMarshaller.instance.toXml(value.getItemId(), false, stream, context);
            stream.endNode();
        }
        if (value.getCategory() != null) {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }
        if (!value.isIsImplicitNull()) {
            stream.startNode(Attributes.isImplicit.name());
            BooleanTypeMarshaller.instance.toXml(value.getIsImplicit(), false, stream, context);
            stream.endNode();
        }
        if (value.getIrUUIDs() != null) {
            stream.startNode(Attributes.irUUIDs.name());
            _irUUIDs.toXml(value.getIrUUIDs(), stream, context);
            stream.endNode();
        }
        if (!value.isP3Null()) {
            stream.startNode(Attributes.p3.name());
            BooleanTypeMarshaller.instance.toXml(value.getP3(), false, stream, context);
            stream.endNode();
        }
        if (value.getFuaRestrictions() != null) {
            stream.startNode(Attributes.fuaRestrictions.name());
            _fuaRestrictions.toXml(value.getFuaRestrictions(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RSAAllocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RSAAllocation value = new RSAAllocation();
        // Each child node is handed to attributeFromXml between moveDown and moveUp, in document
        // order. A repeated name runs its setter again, so the last occurrence is set last.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final RSAAllocation value, XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes. Because
            // attribute is still null at that point, the catch swallows it and the error below is
            // raised with the node name. An IllegalArgumentException from a known field's
            // conversion is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case rsaUUID:
                value.setRsaUUID((String) _rsaUUID.fromXml(stream, context));
                result = true;
                break;
            case flRange:
                value.setFlRange((FlightLevelRange) _flRange.fromXml(stream, context));
                result = true;
                break;
            case period:
                value.setPeriod((DateTimePeriod) _period.fromXml(stream, context));
                result = true;
                break;
            case remark:
                value.setRemark((String) _remark.fromXml(stream, context));
                result = true;
                break;
            case responsibleUnitBid:
                value.setResponsibleUnitBid((String) _responsibleUnitBid.fromXml(stream, context));
                result = true;
                break;
            case itemId:
                // Primitive fields are read back with fromXmlPrimitive, using the same false
                // argument that toXml passed when writing them.
                value.setItemId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case category:
                value.setCategory((AupCategory) _category.fromXml(stream, context));
                result = true;
                break;
            case isImplicit:
                value.setIsImplicit(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case irUUIDs:
                value.setIrUUIDs((String[]) _irUUIDs.fromXml(stream, context));
                result = true;
                break;
            case p3:
                value.setP3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case fuaRestrictions:
                value.setFuaRestrictions((FuaRestriction[]) _fuaRestrictions.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // result is false only for an unknown name. For example, a node named foo raises "No
        // attribute foo in class RSAAllocation".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RSAAllocation");
        }
        return result;
    }

}
