/*
 * Converts an RsaStateUpdate to and from a binary stream and an XML tree, building on the parent
 * marshaller for the inherited fields. The binary path is positional: marshall writes the parent's
 * fields and then twelve sub-attributes in a fixed order, and unmarshall reads them back in that
 * same order. The XML path is named: toXml writes one child element per non-null sub-attribute,
 * and fromXml sends each child element through attributeFromXml, which picks the handler by
 * element name and passes unknown names to the parent. The twelve attribute marshallers are
 * created only by initialise, so initialise must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.ExtSpecialDayTimeTableArrayUpdate;
import selveria.cfmu.cua.domain.env.update.RsaActivationArrayUpdate;
import selveria.cfmu.cua.domain.env.update.as.CdrInfoArrayUpdate;
import selveria.cfmu.cua.domain.env.update.as.RsaStateUpdate;
import selveria.cfmu.cua.domain.env.update.as.SpaceBlockArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.BooleanUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.ExtSpecialDayTimeTableArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.RsaActivationArrayUpdateMarshaller;

/**
 * Marshaller for selveria.cfmu.cua.domain.env.update.as.RsaStateUpdate
 */
public class RsaStateUpdateMarshaller extends AirspaceStateUpdateMarshaller {

    /**
     * Shared instance for this concrete, non-final type; other marshallers reach it through this
     * field.
     */
    public static final RsaStateUpdateMarshaller instance = 
        new RsaStateUpdateMarshaller(RsaStateUpdate.class, false, false);

    /**
     * The constant names double as the XML element names: toXml writes them with name() and
     * attributeFromXml looks them up with valueOf, so renaming a constant changes the XML format.
     * period and capacity have no field or switch case here, so their elements fall through to the
     * parent's attributeFromXml.
     */
    public enum Attributes {
        period,
        capacity,
        activation,
        availability,
        during,
        flexibleUse,
        fuaLevel1,
        fuaLevel2,
        fuaLevel3,
        defaultForActivation,
        offloadCDRs,
        nearbyCDRs,
        notAffectedCdrs,
        spaceBlocks
    }

    // Attributes of the class RsaStateUpdate
    public AttributeMarshaller<Attributes> _activation;
    public AttributeMarshaller<Attributes> _availability;
    public AttributeMarshaller<Attributes> _during;
    public AttributeMarshaller<Attributes> _flexibleUse;
    public AttributeMarshaller<Attributes> _fuaLevel1;
    public AttributeMarshaller<Attributes> _fuaLevel2;
    public AttributeMarshaller<Attributes> _fuaLevel3;
    public AttributeMarshaller<Attributes> _defaultForActivation;
    public AttributeMarshaller<Attributes> _offloadCDRs;
    public AttributeMarshaller<Attributes> _nearbyCDRs;
    public AttributeMarshaller<Attributes> _notAffectedCdrs;
    public AttributeMarshaller<Attributes> _spaceBlocks;

    /**
     * Protected so that subclasses can register their own concrete type through this constructor
     * chain.
     */
    protected RsaStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The parent's attribute marshallers are set up first, because every conversion method
        // calls the parent before touching these fields.
        super.initialise();
        // Each wrapper delegates to the type marshaller of the attribute's own update class, so a
        // change to that class's marshaller changes this nested format too.
        _activation = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                RsaActivationArrayUpdateMarshaller.instance.getTypeMarshaller());
        _availability = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                ExtSpecialDayTimeTableArrayUpdateMarshaller.instance.getTypeMarshaller());
        // The six BooleanUpdate attributes use the same underlying type marshaller, each through
        // its own wrapper.
        _during = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _flexibleUse = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _fuaLevel1 = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _fuaLevel2 = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _fuaLevel3 = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _defaultForActivation = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                BooleanUpdateMarshaller.instance.getTypeMarshaller());
        // The three CDR lists share the CdrInfoArrayUpdate type marshaller and differ only in
        // their position in the stream and their element name.
        _offloadCDRs = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                CdrInfoArrayUpdateMarshaller.instance.getTypeMarshaller());
        _nearbyCDRs = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                CdrInfoArrayUpdateMarshaller.instance.getTypeMarshaller());
        _notAffectedCdrs = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                CdrInfoArrayUpdateMarshaller.instance.getTypeMarshaller());
        _spaceBlocks = 
            new AttributeMarshaller<RsaStateUpdateMarshaller.Attributes>(
                SpaceBlockArrayUpdateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields go into the stream before this class's fields; unmarshall reads them
        // in the same order.
        super.marshall(o, stream, context);
        // Throws ClassCastException if the object is not an RsaStateUpdate or a subclass of it.
        RsaStateUpdate value = RsaStateUpdate.class.cast(o);
        // The binary form has no tags, so this order is the format: a field moved here must be
        // moved the same way in unmarshall, or every later field is read from the wrong bytes.
        _activation.marshall(value.getActivation(), stream, context);
        _availability.marshall(value.getAvailability(), stream, context);
        _during.marshall(value.getDuring(), stream, context);
        _flexibleUse.marshall(value.getFlexibleUse(), stream, context);
        _fuaLevel1.marshall(value.getFuaLevel1(), stream, context);
        _fuaLevel2.marshall(value.getFuaLevel2(), stream, context);
        _fuaLevel3.marshall(value.getFuaLevel3(), stream, context);
        _defaultForActivation.marshall(value.getDefaultForActivation(), stream, context);
        _offloadCDRs.marshall(value.getOffloadCDRs(), stream, context);
        _nearbyCDRs.marshall(value.getNearbyCDRs(), stream, context);
        _notAffectedCdrs.marshall(value.getNotAffectedCdrs(), stream, context);
        _spaceBlocks.marshall(value.getSpaceBlocks(), stream, context);
    }

    @Override
    public RsaStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new instance is made here and filled by the protected overload, which subclasses can
        // also call with an instance of their own type.
        RsaStateUpdate value = new RsaStateUpdate();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RsaStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the parent's fields first, matching the order in which marshall wrote them.
        super.unmarshall(value, stream, context);
        // The casts assume that each wrapper returns the type its type marshaller was built for.
        value.setActivation(
            (RsaActivationArrayUpdate) _activation.unmarshall(stream, context));
        value.setAvailability(
            (ExtSpecialDayTimeTableArrayUpdate) _availability.unmarshall(stream, context));
        value.setDuring(
            (BooleanUpdate) _during.unmarshall(stream, context));
        value.setFlexibleUse(
            (BooleanUpdate) _flexibleUse.unmarshall(stream, context));
        value.setFuaLevel1(
            (BooleanUpdate) _fuaLevel1.unmarshall(stream, context));
        value.setFuaLevel2(
            (BooleanUpdate) _fuaLevel2.unmarshall(stream, context));
        value.setFuaLevel3(
            (BooleanUpdate) _fuaLevel3.unmarshall(stream, context));
        value.setDefaultForActivation(
            (BooleanUpdate) _defaultForActivation.unmarshall(stream, context));
        value.setOffloadCDRs(
            (CdrInfoArrayUpdate) _offloadCDRs.unmarshall(stream, context));
        value.setNearbyCDRs(
            (CdrInfoArrayUpdate) _nearbyCDRs.unmarshall(stream, context));
        value.setNotAffectedCdrs(
            (CdrInfoArrayUpdate) _notAffectedCdrs.unmarshall(stream, context));
        value.setSpaceBlocks(
            (SpaceBlockArrayUpdate) _spaceBlocks.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The parent's elements come first, so in the XML the inherited attributes come before the
        // elements below.
        super.toXml(o, stream, context);
        RsaStateUpdate value = RsaStateUpdate.class.cast(o);
        // A null attribute gets no element at all, so on reading, its setter is never called and
        // the new object keeps its constructor's value for that field.
        if (value.getActivation() != null) {
            stream.startNode(Attributes.activation.name());
            // The start and end calls around each sub-marshaller must stay paired, or the later
            // sibling elements would be nested inside this one.
            _activation.toXml(value.getActivation(), stream, context);
            stream.endNode();
        }
        if (value.getAvailability() != null) {
            stream.startNode(Attributes.availability.name());
            _availability.toXml(value.getAvailability(), stream, context);
            stream.endNode();
        }
        if (value.getDuring() != null) {
            stream.startNode(Attributes.during.name());
            _during.toXml(value.getDuring(), stream, context);
            stream.endNode();
        }
        if (value.getFlexibleUse() != null) {
            stream.startNode(Attributes.flexibleUse.name());
            _flexibleUse.toXml(value.getFlexibleUse(), stream, context);
            stream.endNode();
        }
        if (value.getFuaLevel1() != null) {
            stream.startNode(Attributes.fuaLevel1.name());
            _fuaLevel1.toXml(value.getFuaLevel1(), stream, context);
            stream.endNode();
        }
        if (value.getFuaLevel2() != null) {
            stream.startNode(Attributes.fuaLevel2.name());
            _fuaLevel2.toXml(value.getFuaLevel2(), stream, context);
            stream.endNode();
        }
        if (value.getFuaLevel3() != null) {
            stream.startNode(Attributes.fuaLevel3.name());
            _fuaLevel3.toXml(value.getFuaLevel3(), stream, context);
            stream.endNode();
        }
        if (value.getDefaultForActivation() != null) {
            stream.startNode(Attributes.defaultForActivation.name());
            _defaultForActivation.toXml(value.getDefaultForActivation(), stream, context);
            stream.endNode();
        }
        if (value.getOffloadCDRs() != null) {
            stream.startNode(Attributes.offloadCDRs.name());
            _offloadCDRs.toXml(value.getOffloadCDRs(), stream, context);
            stream.endNode();
        }
        if (value.getNearbyCDRs() != null) {
            stream.startNode(Attributes.nearbyCDRs.name());
            _nearbyCDRs.toXml(value.getNearbyCDRs(), stream, context);
            stream.endNode();
        }
        if (value.getNotAffectedCdrs() != null) {
            stream.startNode(Attributes.notAffectedCdrs.name());
            _notAffectedCdrs.toXml(value.getNotAffectedCdrs(), stream, context);
            stream.endNode();
        }
        if (value.getSpaceBlocks() != null) {
            stream.startNode(Attributes.spaceBlocks.name());
            _spaceBlocks.toXml(value.getSpaceBlocks(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RsaStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unlike unmarshall, the parent's reading method is not called here; inherited attributes
        // are handled one element at a time through attributeFromXml.
        RsaStateUpdate value = new RsaStateUpdate();
        while (stream.hasMoreChildren()) {
            // moveDown enters the next child element and moveUp returns to this node, so the loop
            // leaves the reader where it started even when a child has nested content.
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns only true: when neither this class nor the parent recognises the element, it throws
     * instead of returning false.
     */
    protected boolean attributeFromXml(RsaStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name with no constant, such as "foo", valueOf throws IllegalArgumentException
            // before the assignment, so attribute stays null and the catch below tells this apart
            // from an error inside a sub-marshaller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case activation:
                    value.setActivation(
                        (RsaActivationArrayUpdate) _activation.fromXml(stream, context));
                    result = true;
                    break;
                case availability:
                    value.setAvailability(
                        (ExtSpecialDayTimeTableArrayUpdate) _availability.fromXml(stream, context));
                    result = true;
                    break;
                case during:
                    value.setDuring(
                        (BooleanUpdate) _during.fromXml(stream, context));
                    result = true;
                    break;
                case flexibleUse:
                    value.setFlexibleUse(
                        (BooleanUpdate) _flexibleUse.fromXml(stream, context));
                    result = true;
                    break;
                case fuaLevel1:
                    value.setFuaLevel1(
                        (BooleanUpdate) _fuaLevel1.fromXml(stream, context));
                    result = true;
                    break;
                case fuaLevel2:
                    value.setFuaLevel2(
                        (BooleanUpdate) _fuaLevel2.fromXml(stream, context));
                    result = true;
                    break;
                case fuaLevel3:
                    value.setFuaLevel3(
                        (BooleanUpdate) _fuaLevel3.fromXml(stream, context));
                    result = true;
                    break;
                case defaultForActivation:
                    value.setDefaultForActivation(
                        (BooleanUpdate) _defaultForActivation.fromXml(stream, context));
                    result = true;
                    break;
                case offloadCDRs:
                    value.setOffloadCDRs(
                        (CdrInfoArrayUpdate) _offloadCDRs.fromXml(stream, context));
                    result = true;
                    break;
                case nearbyCDRs:
                    value.setNearbyCDRs(
                        (CdrInfoArrayUpdate) _nearbyCDRs.fromXml(stream, context));
                    result = true;
                    break;
                case notAffectedCdrs:
                    value.setNotAffectedCdrs(
                        (CdrInfoArrayUpdate) _notAffectedCdrs.fromXml(stream, context));
                    result = true;
                    break;
                case spaceBlocks:
                    value.setSpaceBlocks(
                        (SpaceBlockArrayUpdate) _spaceBlocks.fromXml(stream, context));
                    result = true;
                    break;
                // Reached for period and capacity, which are valid names here but have no local
                // handler; result stays false, so the parent is asked.
                default:
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the name was known and the exception came from reading
            // its content, so it is rethrown instead of being mistaken for an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        // An element this class does not handle, such as "period" or an unknown "foo", is passed
        // to the parent's attributeFromXml.
        if (!result)
        {
        	result = super.attributeFromXml(value, stream, context);
        }
        // If the parent also returns false, reading stops; for "foo" the message reads "No
        // attribute foo in class RsaStateUpdate".
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RsaStateUpdate");
        }
        return result;
    }
}
