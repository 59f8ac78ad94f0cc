/*
 * Converts a MapQuery to and from a compact binary stream and an XML tree, field by field, through
 * one shared marshaller instance. initialise builds one AttributeMarshaller per field, each
 * wrapping the type marshaller of that field's type, and every other method relies on those fields
 * already being set. marshall and unmarshall must read and write the fields in exactly the same
 * fixed order, with a boolean presence flag in front of each nullable primitive field. toXml
 * writes one child element per present field, named after an Attributes constant, and fromXml
 * reads the children back in any order by resolving each element name to that constant.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.map.LatLonCoordinate;
import selveria.cfmu.cua.domain.map.MapQuery;
import selveria.cfmu.cua.domain.map.Query;
import selveria.cfmu.cua.domain.map.TransformationVector;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class MapQueryMarshaller extends ClassMarshaller {
    /**
     * Each constant's name() is used as the XML element name in toXml and is resolved back with
     * valueOf in attributeFromXml, so renaming a constant changes the XML format and stops older
     * documents from being read; the binary order is set by the marshall code, not by the order of
     * these constants.
     */
    public enum Attributes {queries,period,forecastHours,altRange,lowerLeftCorner,upperRightCorner,transformationVector,timeStamp,width,height,acceptEmptyMap,fitMapToContent,evitaMap,evitaRebound,showCoordinates}

    /**
     * Shared instance registered for the MapQuery class, neither abstract nor final; its attribute
     * fields stay null until initialise has run on it.
     */
    public static final MapQueryMarshaller instance = new MapQueryMarshaller(MapQuery.class,false,false);


    /**
     * One attribute marshaller per MapQuery field, assigned in initialise; until then they are
     * null, and marshall, unmarshall, toXml and fromXml would fail with a NullPointerException on
     * the first field they touch.
     */
    public AttributeMarshaller<Attributes> _queries;
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _forecastHours;
    public AttributeMarshaller<Attributes> _altRange;
    public AttributeMarshaller<Attributes> _lowerLeftCorner;
    public AttributeMarshaller<Attributes> _upperRightCorner;
    public AttributeMarshaller<Attributes> _transformationVector;
    public AttributeMarshaller<Attributes> _timeStamp;
    public AttributeMarshaller<Attributes> _width;
    public AttributeMarshaller<Attributes> _height;
    public AttributeMarshaller<Attributes> _acceptEmptyMap;
    public AttributeMarshaller<Attributes> _fitMapToContent;
    public AttributeMarshaller<Attributes> _evitaMap;
    public AttributeMarshaller<Attributes> _evitaRebound;
    public AttributeMarshaller<Attributes> _showCoordinates;

    /**
     * Protected so that the single shared instance, or a subclass, is the way to obtain this
     * marshaller.
     */
    protected MapQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass setup runs first, before this class builds its own field marshallers from
        // the other marshallers' shared instances.
        super.initialise();

        // The Query element marshaller is wrapped in an ArrayTypeMarshaller, so the field is
        // handled as a whole array and unmarshalls to a Query[].
        _queries = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(QueryMarshaller.instance.getTypeMarshaller()));
        _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _forecastHours = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _altRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        // Both corners use the same LatLonCoordinate type marshaller, but each gets its own
        // AttributeMarshaller.
        _lowerLeftCorner = new AttributeMarshaller<Attributes>(LatLonCoordinateMarshaller.instance.getTypeMarshaller());
        _upperRightCorner = new AttributeMarshaller<Attributes>(LatLonCoordinateMarshaller.instance.getTypeMarshaller());
        _transformationVector = new AttributeMarshaller<Attributes>(TransformationVectorMarshaller.instance.getTypeMarshaller());
        _timeStamp = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _width = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _height = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _acceptEmptyMap = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _fitMapToContent = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _evitaMap = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _evitaRebound = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _showCoordinates = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    /**
     * Writes the fields in a fixed sequence with no names or tags, so the protected unmarshall
     * method must read them back in exactly this order and with the same presence flags. Any field
     * added, removed or reordered here must change there too, or every later field is read from
     * the wrong bytes. Object-valued fields are handed straight to their attribute marshaller,
     * with no flag of their own.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        MapQuery value = MapQuery.class.cast(o);

        _queries.marshall(value.getQueries(),stream,context);
        _period.marshall(value.getPeriod(),stream,context);
        // Nullable primitive fields are written as a presence flag and then, only when it is true,
        // the value. For example, with width 800 set and height unset, the stream gets true, 800,
        // false, and no bytes at all for height.
        boolean forecastHoursNotNull = !value.isForecastHoursNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(forecastHoursNotNull,stream,context);
        if(forecastHoursNotNull) _forecastHours.marshall(value.getForecastHours(),stream,context);
        // The object-valued fields between the two flagged groups are written unconditionally,
        // whatever their contents.
        _altRange.marshall(value.getAltRange(),stream,context);
        _lowerLeftCorner.marshall(value.getLowerLeftCorner(),stream,context);
        _upperRightCorner.marshall(value.getUpperRightCorner(),stream,context);
        _transformationVector.marshall(value.getTransformationVector(),stream,context);
        _timeStamp.marshall(value.getTimeStamp(),stream,context);
        boolean widthNotNull = !value.isWidthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(widthNotNull,stream,context);
        if(widthNotNull) _width.marshall(value.getWidth(),stream,context);
        boolean heightNotNull = !value.isHeightNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(heightNotNull,stream,context);
        if(heightNotNull) _height.marshall(value.getHeight(),stream,context);
        boolean acceptEmptyMapNotNull = !value.isAcceptEmptyMapNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(acceptEmptyMapNotNull,stream,context);
        if(acceptEmptyMapNotNull) _acceptEmptyMap.marshall(value.getAcceptEmptyMap(),stream,context);
        boolean fitMapToContentNotNull = !value.isFitMapToContentNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fitMapToContentNotNull,stream,context);
        if(fitMapToContentNotNull) _fitMapToContent.marshall(value.getFitMapToContent(),stream,context);
        boolean evitaMapNotNull = !value.isEvitaMapNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(evitaMapNotNull,stream,context);
        if(evitaMapNotNull) _evitaMap.marshall(value.getEvitaMap(),stream,context);
        boolean evitaReboundNotNull = !value.isEvitaReboundNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(evitaReboundNotNull,stream,context);
        if(evitaReboundNotNull) _evitaRebound.marshall(value.getEvitaRebound(),stream,context);
        boolean showCoordinatesNotNull = !value.isShowCoordinatesNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(showCoordinatesNotNull,stream,context);
        if(showCoordinatesNotNull) _showCoordinates.marshall(value.getShowCoordinates(),stream,context);

    }

    /**
     * Creates an empty MapQuery and fills it through the protected overload, which keeps creation
     * separate from reading the fields.
     */
    @Override
    public MapQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MapQuery value = new MapQuery();

        unmarshall(value,stream,context);

        return value;
    }

    /**
     * Mirrors marshall step by step. Each flag is read first, and the value after it is read only
     * when the flag is true, so a missing primitive consumes no value bytes. The setter is then
     * skipped, and the field keeps whatever a new MapQuery starts with.
     */
    protected void unmarshall(MapQuery value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        // The casts hold only because each attribute marshaller was built in initialise around the
        // type marshaller of exactly that type.
        value.setQueries((Query[])_queries.unmarshall(stream,context));
        value.setPeriod((Period)_period.unmarshall(stream,context));
        boolean forecastHoursNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        // unmarshallInt and, below, unmarshallBoolean read primitive values directly, matching how
        // these fields were written.
        if(forecastHoursNotNull) value.setForecastHours(_forecastHours.unmarshallInt(stream,context));
        value.setAltRange((AltitudeRange)_altRange.unmarshall(stream,context));
        value.setLowerLeftCorner((LatLonCoordinate)_lowerLeftCorner.unmarshall(stream,context));
        value.setUpperRightCorner((LatLonCoordinate)_upperRightCorner.unmarshall(stream,context));
        value.setTransformationVector((TransformationVector)_transformationVector.unmarshall(stream,context));
        value.setTimeStamp((DateTime)_timeStamp.unmarshall(stream,context));
        boolean widthNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(widthNotNull) value.setWidth(_width.unmarshallInt(stream,context));
        boolean heightNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(heightNotNull) value.setHeight(_height.unmarshallInt(stream,context));
        boolean acceptEmptyMapNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(acceptEmptyMapNotNull) value.setAcceptEmptyMap(_acceptEmptyMap.unmarshallBoolean(stream,context));
        boolean fitMapToContentNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(fitMapToContentNotNull) value.setFitMapToContent(_fitMapToContent.unmarshallBoolean(stream,context));
        boolean evitaMapNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(evitaMapNotNull) value.setEvitaMap(_evitaMap.unmarshallBoolean(stream,context));
        boolean evitaReboundNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(evitaReboundNotNull) value.setEvitaRebound(_evitaRebound.unmarshallBoolean(stream,context));
        boolean showCoordinatesNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(showCoordinatesNotNull) value.setShowCoordinates(_showCoordinates.unmarshallBoolean(stream,context));

    }

    /**
     * Writes an XML element only for a field that is present: non-null for object fields, and not
     * flagged null for primitive fields. Absent fields leave no trace, so fromXml leaves them
     * untouched. Unlike the binary form, the order of elements here is not needed for reading
     * back.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        MapQuery value = MapQuery.class.cast(o);

        if(value.getQueries() != null) {
            stream.startNode(Attributes.queries.name());
            _queries.toXml(value.getQueries(), stream, context);
            stream.endNode();
        }
        if(value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        // Primitive fields are written through the shared Int and Boolean type marshallers
        // directly rather than through their attribute fields. The isXxxNull check stands in for
        // the null test used for object fields.
        if(!value.isForecastHoursNull()) {
            stream.startNode(Attributes.forecastHours.name());
            IntTypeMarshaller.instance.toXml(value.getForecastHours(),false,stream,context);
            stream.endNode();
        }
        if(value.getAltRange() != null) {
            stream.startNode(Attributes.altRange.name());
            _altRange.toXml(value.getAltRange(), stream, context);
            stream.endNode();
        }
        if(value.getLowerLeftCorner() != null) {
            stream.startNode(Attributes.lowerLeftCorner.name());
            _lowerLeftCorner.toXml(value.getLowerLeftCorner(), stream, context);
            stream.endNode();
        }
        if(value.getUpperRightCorner() != null) {
            stream.startNode(Attributes.upperRightCorner.name());
            _upperRightCorner.toXml(value.getUpperRightCorner(), stream, context);
            stream.endNode();
        }
        if(value.getTransformationVector() != null) {
            stream.startNode(Attributes.transformationVector.name());
            _transformationVector.toXml(value.getTransformationVector(), stream, context);
            stream.endNode();
        }
        if(value.getTimeStamp() != null) {
            stream.startNode(Attributes.timeStamp.name());
            _timeStamp.toXml(value.getTimeStamp(), stream, context);
            stream.endNode();
        }
        if(!value.isWidthNull()) {
            stream.startNode(Attributes.width.name());
            IntTypeMarshaller.instance.toXml(value.getWidth(),false,stream,context);
            stream.endNode();
        }
        if(!value.isHeightNull()) {
            stream.startNode(Attributes.height.name());
            IntTypeMarshaller.instance.toXml(value.getHeight(),false,stream,context);
            stream.endNode();
        }
        if(!value.isAcceptEmptyMapNull()) {
            stream.startNode(Attributes.acceptEmptyMap.name());
            BooleanTypeMarshaller.instance.toXml(value.getAcceptEmptyMap(),false,stream,context);
            stream.endNode();
        }
        if(!value.isFitMapToContentNull()) {
            stream.startNode(Attributes.fitMapToContent.name());
            BooleanTypeMarshaller.instance.toXml(value.getFitMapToContent(),false,stream,context);
            stream.endNode();
        }
        if(!value.isEvitaMapNull()) {
            stream.startNode(Attributes.evitaMap.name());
            BooleanTypeMarshaller.instance.toXml(value.getEvitaMap(),false,stream,context);
            stream.endNode();
        }
        if(!value.isEvitaReboundNull()) {
            stream.startNode(Attributes.evitaRebound.name());
            BooleanTypeMarshaller.instance.toXml(value.getEvitaRebound(),false,stream,context);
            stream.endNode();
        }
        if(!value.isShowCoordinatesNull()) {
            stream.startNode(Attributes.showCoordinates.name());
            BooleanTypeMarshaller.instance.toXml(value.getShowCoordinates(),false,stream,context);
            stream.endNode();
        }

    }

    /**
     * Visits each child element of the current node, stepping into it before it is decoded and
     * back out afterwards. This keeps the stream positioned at the parent for the next
     * hasMoreChildren check. Children may come in any order, and when a name repeats, the later
     * setter call overwrites the earlier value.
     */
    @Override
    public MapQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MapQuery           value = new MapQuery();

        while(stream.hasMoreChildren()) {
            stream.moveDown();

            // The boolean result is ignored here because attributeFromXml throws instead of
            // returning false for a name it cannot handle.
            attributeFromXml(value,stream,context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Maps one child element onto the matching MapQuery setter, returning true once it has been
     * set. Any element name that is not an Attributes constant ends in an IllegalArgumentException
     * naming the element. For example, an element called zoom gives "No attribute zoom in class
     * MapQuery".
     */
    protected boolean attributeFromXml(MapQuery value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        // attribute starts as null so the catch block can tell which step failed. If it is still
        // null, valueOf rejected the element name; if not, the name was valid and the exception
        // came from decoding that element's value.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case queries:
                    // Composite values are decoded by their attribute marshaller and cast to the
                    // field type, while the primitive cases below read with fromXmlPrimitive on
                    // the shared type marshallers.
                    value.setQueries((Query[])_queries.fromXml(stream,context));
                    result = true;
                    break;
                case period:
                    value.setPeriod((Period)_period.fromXml(stream,context));
                    result = true;
                    break;
                case forecastHours:
                    value.setForecastHours(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                case altRange:
                    value.setAltRange((AltitudeRange)_altRange.fromXml(stream,context));
                    result = true;
                    break;
                case lowerLeftCorner:
                    value.setLowerLeftCorner((LatLonCoordinate)_lowerLeftCorner.fromXml(stream,context));
                    result = true;
                    break;
                case upperRightCorner:
                    value.setUpperRightCorner((LatLonCoordinate)_upperRightCorner.fromXml(stream,context));
                    result = true;
                    break;
                case transformationVector:
                    value.setTransformationVector((TransformationVector)_transformationVector.fromXml(stream,context));
                    result = true;
                    break;
                case timeStamp:
                    value.setTimeStamp((DateTime)_timeStamp.fromXml(stream,context));
                    result = true;
                    break;
                case width:
                    value.setWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                case height:
                    value.setHeight(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                case acceptEmptyMap:
                    value.setAcceptEmptyMap(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                case fitMapToContent:
                    value.setFitMapToContent(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                case evitaMap:
                    value.setEvitaMap(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                case evitaRebound:
                    value.setEvitaRebound(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                case showCoordinates:
                    value.setShowCoordinates(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                    result = true;
                    break;
                default:
                    break;
            }

        }
        catch(IllegalArgumentException iae) {
            // An IllegalArgumentException raised while decoding a known element's value is
            // rethrown unchanged, so the caller sees the real decoding error and not the generic
            // unknown-attribute message.
            if (attribute != null) {
                throw iae;
            }
            // unknown node name: reported below
        }
        // Reached with result false only when the element name was not an Attributes constant,
        // since every constant has a case that sets result to true. The node name is read again
        // here because attribute is null in that case.
        if(!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MapQuery");

        return result;
    }
}
