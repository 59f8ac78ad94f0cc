/*
 * Converts a MapData to and from a binary stream and an XML tree. Each of its eleven attributes is
 * an array, handled by an ArrayTypeMarshaller wrapped around the type marshaller of the element
 * class's shared marshaller, and all of these are built in initialise. The binary form is
 * positional: marshall writes the arrays in the declaration order of Attributes, and unmarshall
 * reads them back in that order. The XML form is named: toXml writes a child node for each
 * non-null array, and fromXml reads the children in any order, matching each node name to a
 * constant in attributeFromXml, which throws for any name it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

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
import selveria.cfmu.cua.domain.env.map.Aerodrome;
import selveria.cfmu.cua.domain.env.map.AiracInfo;
import selveria.cfmu.cua.domain.env.map.Airblock;
import selveria.cfmu.cua.domain.env.map.Airspace;
import selveria.cfmu.cua.domain.env.map.MapData;
import selveria.cfmu.cua.domain.env.map.NonOtsRoute;
import selveria.cfmu.cua.domain.env.map.OtsRoute;
import selveria.cfmu.cua.domain.env.map.Point;
import selveria.cfmu.cua.domain.env.map.ReferenceLocation;
import selveria.cfmu.cua.domain.env.map.Restriction;
import selveria.cfmu.cua.domain.env.map.SetOfAerodromes;
import selveria.cfmu.cua.domain.env.map.TrafficVolume;

public class MapDataMarshaller extends ClassMarshaller {

    /**
     * Shared marshaller for MapData, built as neither abstract nor final; MapCacheMarshaller takes
     * its type marshaller from this instance.
     */
    public static final MapDataMarshaller instance = new MapDataMarshaller(MapData.class, false, false);

    /**
     * Each constant name is also the XML element name of its attribute, so renaming one changes
     * the XML format and makes older XML that uses the old name fail to read.
     */
    public enum Attributes{
        airacInfo,
        aerodromes,
        airblocks,
        airspaces,
        points,
        otsRoutes,
        nonOtsRoutes,
        restrictions,
        setsOfAerodromes,
        trafficVolumes,
        referenceLocations    
    }
    
    
    /**
     * All eleven fields stay null until initialise runs, and every read and write method
     * dereferences them.
     */
    public AttributeMarshaller<Attributes> _airacInfo;
    public AttributeMarshaller<Attributes> _aerodromes;
    public AttributeMarshaller<Attributes> _airblocks;
    public AttributeMarshaller<Attributes> _airspaces;
    public AttributeMarshaller<Attributes> _points;
    public AttributeMarshaller<Attributes> _otsRoutes;
    public AttributeMarshaller<Attributes> _nonOtsRoutes;
    public AttributeMarshaller<Attributes> _restrictions;
    public AttributeMarshaller<Attributes> _setsOfAerodromes;
    public AttributeMarshaller<Attributes> _trafficVolumes;
    public AttributeMarshaller<Attributes> _referenceLocations;

    /**
     * construction
     * @param type
     */
    protected MapDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * initialisation
     */
    @Override
    public void initialise(){
        super.initialise();
        // Adding an attribute needs a constant, a field, a line here and a matching entry in
        // marshall, unmarshall, toXml and attributeFromXml; if the entry is added to only one of
        // the binary pair, every later attribute in the stream goes out of step.
        _airacInfo = new AttributeMarshaller<Attributes> (new ArrayTypeMarshaller<AiracInfo>(AiracInfoMarshaller.instance.getTypeMarshaller()));
        _aerodromes = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<Aerodrome>(AerodromeMarshaller.instance.getTypeMarshaller()));
        _airblocks = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<Airblock>(AirblockMarshaller.instance.getTypeMarshaller()));
        _airspaces = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<Airspace>(AirspaceMarshaller.instance.getTypeMarshaller()));
        _points = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<Point>(PointMarshaller.instance.getTypeMarshaller()));
        _otsRoutes = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<OtsRoute>(OtsRouteMarshaller.instance.getTypeMarshaller()));
        _nonOtsRoutes = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<NonOtsRoute>(NonOtsRouteMarshaller.instance.getTypeMarshaller()));
        _restrictions = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<Restriction>(RestrictionMarshaller.instance.getTypeMarshaller()));
        _setsOfAerodromes = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<SetOfAerodromes>(SetOfAerodromesMarshaller.instance.getTypeMarshaller()));
        _trafficVolumes = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<TrafficVolume>(TrafficVolumeMarshaller.instance.getTypeMarshaller()));
        _referenceLocations = new AttributeMarshaller<Attributes> ( new ArrayTypeMarshaller<ReferenceLocation>(ReferenceLocationMarshaller.instance.getTypeMarshaller()));
    }
    
   
    
  

    public void marshall(Object o ,BinaryMarshaller<?>stream, MarshallingContext context) {
        final MapData value = MapData.class.cast(o);
            // The binary format is this sequence, so unmarshall must read the same attributes in
            // the same order; swapping two lines here alone would hand each array's data to the
            // wrong element marshaller.
            _airacInfo.marshall( value.getAiracInfo(),stream, context);
            _aerodromes.marshall( value.getAerodromes(),stream, context);
            _airblocks.marshall( value.getAirblocks(),stream, context);
            _airspaces.marshall( value.getAirspaces(),stream, context);
            _points.marshall( value.getPoints(),stream, context);
            _otsRoutes.marshall( value.getOtsRoutes(),stream, context);
            _nonOtsRoutes.marshall( value.getNonOtsRoutes(),stream, context);
            _restrictions.marshall( value.getRestrictions(),stream, context);
            _setsOfAerodromes.marshall( value.getSetsOfAerodromes(),stream, context);
            _trafficVolumes.marshall( value.getTrafficVolumes(),stream, context);
            _referenceLocations.marshall( value.getReferenceLocations(),stream, context);

    }

    @Override
    public MapData unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh MapData is filled by the protected overload, which can also fill an instance
        // that was created elsewhere.
        MapData value = new MapData();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(MapData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
            // Each cast to an element array type needs the array returned by the attribute
            // marshaller to have exactly that runtime type; an Object array holding the right
            // elements would still fail with a ClassCastException.
            value.setAiracInfo((AiracInfo[])  _airacInfo.unmarshall(stream, context));
            value.setAerodromes((Aerodrome[])  _aerodromes.unmarshall(stream, context));
            value.setAirblocks((Airblock[])  _airblocks.unmarshall(stream, context));
            value.setAirspaces((Airspace[])  _airspaces.unmarshall(stream, context));
            // The same pattern applies to each remaining attribute, and the sequence follows the
            // declaration order of Attributes.
            value.setPoints(( Point[])  _points.unmarshall(stream, context));
            value.setOtsRoutes((OtsRoute[])  _otsRoutes.unmarshall(stream, context));
            value.setNonOtsRoutes((NonOtsRoute[])  _nonOtsRoutes.unmarshall(stream, context));
            value.setRestrictions(( Restriction[])  _restrictions.unmarshall(stream, context));
            value.setSetsOfAerodromes((SetOfAerodromes[])  _setsOfAerodromes.unmarshall(stream, context));
            value.setTrafficVolumes((TrafficVolume[])  _trafficVolumes.unmarshall(stream, context));
            // This is the last attribute read, matching the last one that marshall writes.
            value.setReferenceLocations((ReferenceLocation[])  _referenceLocations.unmarshall(stream, context));

    }


    public void toXml(Object o , XmlMarshaller  stream, XmlMarshallingContext context) {
        final MapData value = MapData.class.cast(o);
            // A null array writes no node, so reading the XML back leaves that attribute at
            // whatever a new MapData holds; an empty array is not null and still gets a node.
            if( value.getAiracInfo() != null ) {
                stream.startNode(Attributes.airacInfo.name());
                _airacInfo.toXml( value.getAiracInfo(),stream, context);
                stream.endNode();
            }
            if( value.getAerodromes() != null ) {
                stream.startNode(Attributes.aerodromes.name());
                _aerodromes.toXml( value.getAerodromes(),stream, context);
                stream.endNode();
            }
            if( value.getAirblocks() != null ) {
                stream.startNode(Attributes.airblocks.name());
                _airblocks.toXml( value.getAirblocks(),stream, context);
                stream.endNode();
            }
            if( value.getAirspaces() != null ) {
                stream.startNode(Attributes.airspaces.name());
                _airspaces.toXml( value.getAirspaces(),stream, context);
                stream.endNode();
            }
            // Node order here does not matter to fromXml, so moving these blocks changes only the
            // layout of the XML.
            if( value.getPoints() != null ) {
                stream.startNode(Attributes.points.name());
                _points.toXml( value.getPoints(),stream, context);
                stream.endNode();
            }
            if( value.getOtsRoutes() != null ) {
                stream.startNode(Attributes.otsRoutes.name());
                _otsRoutes.toXml( value.getOtsRoutes(),stream, context);
                stream.endNode();
            }
            if( value.getNonOtsRoutes() != null ) {
                stream.startNode(Attributes.nonOtsRoutes.name());
                _nonOtsRoutes.toXml( value.getNonOtsRoutes(),stream, context);
                stream.endNode();
            }
            if( value.getRestrictions() != null ) {
                stream.startNode(Attributes.restrictions.name());
                _restrictions.toXml( value.getRestrictions(),stream, context);
                stream.endNode();
            }
            if( value.getSetsOfAerodromes() != null ) {
                stream.startNode(Attributes.setsOfAerodromes.name());
                _setsOfAerodromes.toXml( value.getSetsOfAerodromes(),stream, context);
                stream.endNode();
            }
            if( value.getTrafficVolumes() != null ) {
                stream.startNode(Attributes.trafficVolumes.name());
                _trafficVolumes.toXml( value.getTrafficVolumes(),stream, context);
                stream.endNode();
            }
            if( value.getReferenceLocations() != null ) {
                stream.startNode(Attributes.referenceLocations.name());
                _referenceLocations.toXml( value.getReferenceLocations(),stream, context);
                stream.endNode();
            }

    }

    @Override
    public MapData fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MapData value = new MapData();

        // Each child node is entered with moveDown and left with moveUp, so the stream is back at
        // the MapData level before the next hasMoreChildren check; attributes with no child node
        // are never set.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // read attribute
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;

    }
    
    protected boolean attributeFromXml(MapData value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
        boolean found =false; 
        // read attribute
        Attributes attributes = null;
        try {
            // match attribute 
            attributes = Attributes.valueOf(stream.getNodeName());
            // All eleven constants have a case, so after a successful valueOf, found is set unless
            // that attribute's own fromXml throws.
            switch (attributes) {
                case airacInfo:
                    value.setAiracInfo((AiracInfo[]) _airacInfo.fromXml(stream, context));
                    found =true;
                    break;
                case aerodromes:
                    value.setAerodromes((Aerodrome[]) _aerodromes.fromXml(stream, context));
                    found =true;
                    break;
                case airblocks:
                    value.setAirblocks((Airblock[]) _airblocks.fromXml(stream, context));
                    found =true;
                    break;
                case airspaces:
                    value.setAirspaces((Airspace[]) _airspaces.fromXml(stream, context));
                    found =true;
                    break;
                case points:
                    value.setPoints((Point[]) _points.fromXml(stream, context));
                    found =true;
                    break;
                case otsRoutes:
                    value.setOtsRoutes((OtsRoute[]) _otsRoutes.fromXml(stream, context));
                    found =true;
                    break;
                case nonOtsRoutes:
                    value.setNonOtsRoutes((NonOtsRoute[]) _nonOtsRoutes.fromXml(stream, context));
                    found =true;
                    break;
                case restrictions:
                    value.setRestrictions((Restriction[]) _restrictions.fromXml(stream, context));
                    found =true;
                    break;
                case setsOfAerodromes:
                    value.setSetsOfAerodromes((SetOfAerodromes[]) _setsOfAerodromes.fromXml(stream, context));
                    found =true;
                    break;
                case trafficVolumes:
                    value.setTrafficVolumes((TrafficVolume[]) _trafficVolumes.fromXml(stream, context));
                    found =true;
                    break;
                case referenceLocations:
                    // A repeated child reaches its case again, and the newly read array is passed
                    // to the setter again.
                    value.setReferenceLocations((ReferenceLocation[]) _referenceLocations.fromXml(stream, context));
                    found =true;
                    break;
            }
        }
        catch (final IllegalArgumentException e) {
                    // A non-null attributes means the name matched, so this exception came from
                    // reading the attribute's content and is passed on rather than reported as an
                    // unknown node.
                    if (attributes != null) {
                        throw e;
                    }
                    /* ignored */
        }
        // Reached for an unknown node name.
        if (!found) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "MapData");
        }
        // Always true here, because every path that leaves found false has thrown above; this is
        // why fromXml can ignore the result without losing information.
        return found;
    }

}
