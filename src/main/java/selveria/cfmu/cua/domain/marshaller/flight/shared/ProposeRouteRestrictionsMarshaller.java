/*
 * Converts ProposeRouteRestrictions objects to and from binary and XML. The two freeze strings and
 * the four string arrays go straight through attribute marshallers. maxNumber, radCompliant,
 * useF15 and allowDct are instead tested for absence with their is…Null methods. In binary form
 * each of those four is preceded by a boolean presence flag, and its value is written only when
 * the flag is true. In XML each is written as an element only when not null, using
 * IntTypeMarshaller or BooleanTypeMarshaller directly. fromXml dispatches each child element by
 * name through attributeFromXml, and initialise must run before any of this.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ProposeRouteRestrictions;

public class ProposeRouteRestrictionsMarshaller extends ClassMarshaller
{
    public static final ProposeRouteRestrictionsMarshaller instance = new ProposeRouteRestrictionsMarshaller(ProposeRouteRestrictions.class, false, false);

    /**
     * Each constant name is the XML element name for its field, written with name() and looked up
     * with valueOf, so its spelling is part of the format.
     */
    public enum Attributes { adepFreeze, adesFreeze, maxNumber, viaPoints, avoidPoints, viaAirspaces, avoidAirspaces, radCompliant, useF15, allowDct }

    // Declare all attribute marshaller here - they are instantiated in the initialise() method
    public AttributeMarshaller<Attributes> _adepFreeze;
    public AttributeMarshaller<Attributes> _adesFreeze;
    public AttributeMarshaller<Attributes> _maxNumber;
    public AttributeMarshaller<Attributes> _viaPoints;
    public AttributeMarshaller<Attributes> _avoidPoints;
    public AttributeMarshaller<Attributes> _viaAirspaces;
    public AttributeMarshaller<Attributes> _avoidAirspaces;
    public AttributeMarshaller<Attributes> _radCompliant;
    public AttributeMarshaller<Attributes> _useF15;
    public AttributeMarshaller<Attributes> _allowDct;

    protected ProposeRouteRestrictionsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * The four list fields each get their own ArrayTypeMarshaller over strings. _maxNumber,
     * _radCompliant, _useF15 and _allowDct are used only on the binary path, because the XML
     * methods call the int and boolean type marshallers directly.
     */
    public void initialise()
    {
        super.initialise();
        _adepFreeze = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _adesFreeze = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _maxNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _viaPoints = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _avoidPoints = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _viaAirspaces = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _avoidAirspaces = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _radCompliant = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _useF15 = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _allowDct = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    // Binary marshalling methods
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ProposeRouteRestrictions value = ProposeRouteRestrictions.class.cast(o);

        _adepFreeze.marshall(value.getAdepFreeze(), stream, context);
        _adesFreeze.marshall(value.getAdesFreeze(), stream, context);
        // Worked example: with maxNumber null the stream holds adepFreeze, adesFreeze, the flag
        // false, then viaPoints straight away; with maxNumber 5 it holds the flag true followed by
        // 5. The reader must consume the flag the same way, or every later field is read from the
        // wrong position.
        boolean notNull = !value.isMaxNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) _maxNumber.marshall(value.getMaxNumber(), stream, context);
        _viaPoints.marshall(value.getViaPoints(), stream, context);
        _avoidPoints.marshall(value.getAvoidPoints(), stream, context);
        _viaAirspaces.marshall(value.getViaAirspaces(), stream, context);
        _avoidAirspaces.marshall(value.getAvoidAirspaces(), stream, context);
        // Each remaining optional boolean is written as its own flag-then-value pair. For
        // radCompliant null and useF15 true the values written are false, then true, true, and
        // then allowDct's flag.
        notNull = !value.isRadCompliantNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) _radCompliant.marshall(value.getRadCompliant(), stream, context);
        notNull = !value.isUseF15Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) _useF15.marshall(value.getUseF15(), stream, context);
        notNull = !value.isAllowDctNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) _allowDct.marshall(value.getAllowDct(), stream, context);
    }
    public ProposeRouteRestrictions unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ProposeRouteRestrictions value = new ProposeRouteRestrictions();
        unmarshall(value, stream, context);
        return value;
    }
    protected void unmarshall(ProposeRouteRestrictions value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setAdepFreeze(_adepFreeze.unmarshall(stream, context));
        value.setAdesFreeze(_adesFreeze.unmarshall(stream, context));
        // When this flag is false nothing more is read for maxNumber and setMaxNumber is not
        // called, so the new object keeps whatever state it was constructed with for that field.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) value.setMaxNumber(_maxNumber.unmarshallInt(stream, context));
        value.setViaPoints(_viaPoints.unmarshall(stream, context));
        value.setAvoidPoints(_avoidPoints.unmarshall(stream, context));
        value.setViaAirspaces(_viaAirspaces.unmarshall(stream, context));
        value.setAvoidAirspaces(_avoidAirspaces.unmarshall(stream, context));
        // Same flag-then-value read for the three booleans, in the order radCompliant, useF15,
        // allowDct in which marshall writes them.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) value.setRadCompliant(_radCompliant.unmarshallBoolean(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) value.setUseF15(_useF15.unmarshallBoolean(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) value.setAllowDct(_allowDct.unmarshallBoolean(stream, context));
    }

    // XML marshalling methods
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ProposeRouteRestrictions value = ProposeRouteRestrictions.class.cast(o);

        if(value.getAdepFreeze() != null)
        {
            stream.startNode(Attributes.adepFreeze.name());
            _adepFreeze.toXml(value.getAdepFreeze(), stream, context);
            stream.endNode();
        }
        if(value.getAdesFreeze() != null)
        {
            stream.startNode(Attributes.adesFreeze.name());
            _adesFreeze.toXml(value.getAdesFreeze(), stream, context);
            stream.endNode();
        }
        // The optional int and booleans are checked with their is…Null methods rather than against
        // null. Their values go to IntTypeMarshaller and BooleanTypeMarshaller with a false
        // argument instead of to the attribute marshallers.
        if(! value.isMaxNumberNull())
        {
            stream.startNode(Attributes.maxNumber.name());
            IntTypeMarshaller.instance.toXml(value.getMaxNumber(), false, stream, context);
            stream.endNode();
        }
        // Only null arrays are skipped; an empty array still produces an element.
        if(value.getViaPoints() != null)
        {
            stream.startNode(Attributes.viaPoints.name());
            _viaPoints.toXml(value.getViaPoints(), stream, context);
            stream.endNode();
        }
        if(value.getAvoidPoints() != null)
        {
            stream.startNode(Attributes.avoidPoints.name());
            _avoidPoints.toXml(value.getAvoidPoints(), stream, context);
            stream.endNode();
        }
        if(value.getViaAirspaces() != null)
        {
            stream.startNode(Attributes.viaAirspaces.name());
            _viaAirspaces.toXml(value.getViaAirspaces(), stream, context);
            stream.endNode();
        }
        if(value.getAvoidAirspaces() != null)
        {
            stream.startNode(Attributes.avoidAirspaces.name());
            _avoidAirspaces.toXml(value.getAvoidAirspaces(), stream, context);
            stream.endNode();
        }
        if(! value.isRadCompliantNull())
        {
            stream.startNode(Attributes.radCompliant.name());
            BooleanTypeMarshaller.instance.toXml(value.getRadCompliant(), false, stream, context);
            stream.endNode();
        }
        if(! value.isUseF15Null())
        {
            stream.startNode(Attributes.useF15.name());
            BooleanTypeMarshaller.instance.toXml(value.getUseF15(), false, stream, context);
            stream.endNode();
        }
        if(! value.isAllowDctNull())
        {
            stream.startNode(Attributes.allowDct.name());
            BooleanTypeMarshaller.instance.toXml(value.getAllowDct(), false, stream, context);
            stream.endNode();
        }
    }
    public ProposeRouteRestrictions fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ProposeRouteRestrictions value = new ProposeRouteRestrictions();

        // The return value of attributeFromXml is ignored because a failed match throws. Children
        // may come in any order, and a repeated element overwrites the earlier value through its
        // setter.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ProposeRouteRestrictions value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
            case adepFreeze:            value.setAdepFreeze(_adepFreeze.fromXml(stream, context)); result = true; break;
            case adesFreeze:            value.setAdesFreeze(_adesFreeze.fromXml(stream, context)); result = true; break;
            // The optional int and booleans are read with fromXmlPrimitive and the same false
            // argument used when writing, so their elements mirror what toXml produced.
            case maxNumber:            value.setMaxNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
            case viaPoints:            value.setViaPoints(_viaPoints.fromXml(stream, context)); result = true; break;
            case avoidPoints:            value.setAvoidPoints(_avoidPoints.fromXml(stream, context)); result = true; break;
            case viaAirspaces:            value.setViaAirspaces(_viaAirspaces.fromXml(stream, context)); result = true; break;
            case avoidAirspaces:            value.setAvoidAirspaces(_avoidAirspaces.fromXml(stream, context)); result = true; break;
            case radCompliant:            value.setRadCompliant(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
            case useF15:            value.setUseF15(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
            case allowDct:            value.setAllowDct(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
            default:                break;
            }
        }
        catch(IllegalArgumentException exception)
        {
            // A non-null attribute means valueOf matched and the exception came from reading the
            // field's value, so it is rethrown as is; only an unmatched name is left to the check
            // below.
            if (attribute != null)
            {
                throw exception;
            }
            // Not a known attribute, ignore.
        }
        // An unknown element name ends the read here. The message names the element.
        if(!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProposeRouteRestrictions");
        return result;
    }
}
