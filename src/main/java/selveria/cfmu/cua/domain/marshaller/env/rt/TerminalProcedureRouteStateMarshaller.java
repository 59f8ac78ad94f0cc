/*
 * Converts TerminalProcedureRouteState objects to and from a binary stream and an XML tree. It
 * extends the route-state marshaller with seven attributes: aerodrome, aerodromeRunways,
 * connectingPoints, aircraftTypeRestricted, connectedToAllRunways, synonyms and virtualLength. In
 * every direction the superclass first handles the inherited attributes, and then this class
 * handles its own seven in that fixed order. initialise creates the attribute marshallers that
 * marshall, unmarshall, toXml and fromXml use, so it has to run before any of them. XML output
 * leaves out null attributes, while binary output puts a boolean presence flag ahead of each of
 * the three primitive-backed attributes.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.RunwayInfo;
import selveria.cfmu.cua.domain.env.rt.TerminalProcedureRouteState;

public class TerminalProcedureRouteStateMarshaller extends RouteStateMarshaller {
    /**
     * Shared instance built for the concrete, non-abstract, non-final TerminalProcedureRouteState
     * type. This class's constructor does not set the attribute marshaller fields; only initialise
     * assigns them.
     */
    public static final TerminalProcedureRouteStateMarshaller instance = new TerminalProcedureRouteStateMarshaller(TerminalProcedureRouteState.class,false,false); 

    public AttributeMarshaller<Attributes> _aerodrome;
    public AttributeMarshaller<Attributes> _aerodromeRunways;
    public AttributeMarshaller<Attributes> _connectingPoints;
    public AttributeMarshaller<Attributes> _aircraftTypeRestricted;
    public AttributeMarshaller<Attributes> _connectedToAllRunways;
    public AttributeMarshaller<Attributes> _synonyms;
    public AttributeMarshaller<Attributes> _virtualLength;

    /**
     * The inherited attribute names come first, followed by this class's own. Because the
     * inherited names are listed, valueOf succeeds for them and the switch falls to its default,
     * which hands the node to the superclass. Node names must match a constant exactly, including
     * case.
     */
    public enum Attributes {period,completeTrack,completeRouteSegmentUuids,restrictions,trackPortionsDown,trackPortionsUp,autoDSTChangeEnabled,vlPortions,
            length,note,aerodrome,aerodromeRunways,connectingPoints,aircraftTypeRestricted,connectedToAllRunways,synonyms,virtualLength}

    /**
     * Base constructor
     */
    protected TerminalProcedureRouteStateMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
        super(type,isAbstract,isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _aerodrome = new AttributeMarshaller<Attributes>( EnvObjectHeaderMarshaller.instance.getTypeMarshaller() );
        // Array-valued attributes wrap the element's type marshaller in an ArrayTypeMarshaller.
        // The aerodrome and connecting points reuse the marshaller that EnvObjectHeaderMarshaller
        // exposes.
        _aerodromeRunways = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller(RunwayInfoMarshaller.instance.getTypeMarshaller()) );
        _connectingPoints = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()) );
        // These three primitive marshallers are used only on the binary path. toXml and
        // attributeFromXml call BooleanTypeMarshaller and IntTypeMarshaller directly instead.
        _aircraftTypeRestricted = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance );
        _connectedToAllRunways = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance );
        _synonyms = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller(StringTypeMarshaller.instance) );
        _virtualLength = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass writes the inherited attributes first. unmarshall must read them in
        // exactly the same order, or every following field is decoded from the wrong bytes.
        super.marshall(o,stream,context);
        
        TerminalProcedureRouteState value = TerminalProcedureRouteState.class.cast(o);
        _aerodrome.marshall(value.getAerodrome(),stream,context);
        _aerodromeRunways.marshall(value.getAerodromeRunways(),stream,context);
        _connectingPoints.marshall(value.getConnectingPoints(),stream,context);
        // A presence flag comes before each nullable primitive. For example, a null virtualLength
        // writes a single false flag and no value, while a virtualLength of 120 writes true
        // followed by the int 120.
        final boolean aircraftTypeRestrictedNotNull = !value.isAircraftTypeRestrictedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(aircraftTypeRestrictedNotNull, stream, context);
        if (aircraftTypeRestrictedNotNull) {
            _aircraftTypeRestricted.marshall(value.getAircraftTypeRestricted(),stream,context);
        }
        final boolean connectedToAllRunwaysNotNull = !value.isConnectedToAllRunwaysNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(connectedToAllRunwaysNotNull, stream, context);
        if (connectedToAllRunwaysNotNull) {
            _connectedToAllRunways.marshall(value.getConnectedToAllRunways(),stream,context);
        }
        // Synonyms get no presence flag here; the array marshaller is given the value whatever it
        // holds.
        _synonyms.marshall(value.getSynonyms(),stream,context);
        final boolean virtualLengthNotNull = !value.isVirtualLengthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(virtualLengthNotNull, stream, context);
        if (virtualLengthNotNull) {
            _virtualLength.marshall(value.getVirtualLength(),stream,context);
        }
    }

    public TerminalProcedureRouteState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The object is created here and then filled in by the protected overload, which the
        // subclasses reuse on their own subtypes.
        TerminalProcedureRouteState value = new TerminalProcedureRouteState();
        unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(TerminalProcedureRouteState value, BinaryUnmarshaller<?> stream,
                                     UnmarshallingContext context) {
        super.unmarshall(value,stream,context);
        
        // The reads mirror the write order in marshall one for one: inherited attributes,
        // aerodrome, runways, connecting points, flag and boolean, flag and boolean, synonyms, and
        // finally flag and int.
        value.setAerodrome( (EnvObjectHeader)_aerodrome.<EnvObjectHeader>unmarshall(stream, context) );
        value.setAerodromeRunways( (RunwayInfo[])_aerodromeRunways.<RunwayInfo[]>unmarshall(stream, context) );
        value.setConnectingPoints( (EnvObjectHeader[])_connectingPoints.<EnvObjectHeader[]>unmarshall(stream, context) );
        // When the flag reads false, the setter is not called, so that attribute keeps whatever
        // state a new TerminalProcedureRouteState starts with.
        final boolean aircraftTypeRestrictedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (aircraftTypeRestrictedNotNull) {
            value.setAircraftTypeRestricted( _aircraftTypeRestricted.unmarshallBoolean(stream, context) );
        }
        final boolean connectedToAllRunwaysNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (connectedToAllRunwaysNotNull) {
            value.setConnectedToAllRunways( _connectedToAllRunways.unmarshallBoolean(stream, context) );
        }
        value.setSynonyms( (String[])_synonyms.<String[]>unmarshall(stream, context) );
        final boolean virtualLengthNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (virtualLengthNotNull) {
            value.setVirtualLength( _virtualLength.unmarshallInt(stream, context) );
        }
    }
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The superclass writes its child nodes first. Each of the attributes below then becomes a
        // named child node, and only when it has a value.
        super.toXml(o,stream,context);
        
        TerminalProcedureRouteState value = TerminalProcedureRouteState.class.cast(o);
        if (value.getAerodrome() != null) {
            stream.startNode(Attributes.aerodrome.name());
            _aerodrome.toXml(value.getAerodrome(),stream,context);
            stream.endNode();
        }
        if (value.getAerodromeRunways() != null) {
            stream.startNode(Attributes.aerodromeRunways.name());
            _aerodromeRunways.toXml(value.getAerodromeRunways(),stream,context);
            stream.endNode();
        }
        if (value.getConnectingPoints() != null) {
            stream.startNode(Attributes.connectingPoints.name());
            _connectingPoints.toXml(value.getConnectingPoints(),stream,context);
            stream.endNode();
        }
        // The primitive-backed attributes are tested with their isXxxNull methods rather than a
        // null check on the getter.
        if (!value.isAircraftTypeRestrictedNull()) {
            stream.startNode(Attributes.aircraftTypeRestricted.name());
            BooleanTypeMarshaller.instance.toXml(value.getAircraftTypeRestricted(), false, stream, context);
            stream.endNode();
        }
        if (!value.isConnectedToAllRunwaysNull()) {
            stream.startNode(Attributes.connectedToAllRunways.name());
            BooleanTypeMarshaller.instance.toXml(value.getConnectedToAllRunways(), false, stream, context);
            stream.endNode();
        }
        if (value.getSynonyms() != null) {
            stream.startNode(Attributes.synonyms.name());
            _synonyms.toXml(value.getSynonyms(),stream,context);
            stream.endNode();
        }
        if (!value.isVirtualLengthNull()) {
            stream.startNode(Attributes.virtualLength.name());
            IntTypeMarshaller.instance.toXml(value.getVirtualLength(), false, stream, context);
            stream.endNode();
        }
    }

    public TerminalProcedureRouteState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TerminalProcedureRouteState value = new TerminalProcedureRouteState();
        // Each child node is dispatched through attributeFromXml, and inherited names reach the
        // superclass through that method's fallback. The cursor steps down into a child before
        // reading it and back up afterwards, so the loop visits siblings in document order.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(TerminalProcedureRouteState value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
       boolean result = false;
       Attributes attribute = null;
       try {
           // If the node name is not a constant, valueOf throws IllegalArgumentException while
           // attribute is still null. That exception is swallowed and the superclass gets a chance
           // at the node.
           attribute = Attributes.valueOf(stream.getNodeName());
           switch(attribute) {
           case aerodrome: 
                value.setAerodrome( _aerodrome.<EnvObjectHeader>fromXml(stream, context) );
                result = true;
                break;
           case aerodromeRunways: 
                value.setAerodromeRunways( _aerodromeRunways.<RunwayInfo[]>fromXml(stream, context) );
                result = true;
                break;
           case connectingPoints: 
                value.setConnectingPoints( _connectingPoints.<EnvObjectHeader[]>fromXml(stream, context) );
                result = true;
                break;
           case aircraftTypeRestricted: 
                value.setAircraftTypeRestricted( BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context) );
                result = true;
                break;
           case connectedToAllRunways: 
                value.setConnectedToAllRunways( BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context) );
                result = true;
                break;
           case synonyms: 
                value.setSynonyms( _synonyms.<String[]>fromXml(stream, context) );
                result = true;
                break;
           case virtualLength: 
                value.setVirtualLength( IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context) );
                result = true;
                break;
           // Inherited attribute names end up here, leaving result false so that the superclass
           // handles them.
           default: break;
           }
       } catch (IllegalArgumentException e) {
           // A non-null attribute means the name was recognised and the failure came from parsing
           // its value, so the exception is passed on rather than hidden.
           if (attribute != null) {
               throw e;
           }
       }
       if (!result) {
           result = super.attributeFromXml(value,stream,context);
       }
       if (!result) {
           // The node name is known to neither this class nor the superclass, so reading stops
           // with an error that names the offending node.
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TerminalProcedureRouteState");
       }
       return result;
    }
}
