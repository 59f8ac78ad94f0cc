/*
 * Converts ExtendedFlightPlanUpdate objects to and from a positional binary stream and to and from
 * XML. The field layout matches ExtendedFlightPlanMarshaller except that the first field is a
 * FlightPlanUpdate instead of a FlightPlan. initialise() builds one attribute marshaller per field
 * from other marshallers' singletons. marshall and unmarshall walk the fields in enum order with
 * no names in the stream, and takeOffWeight is guarded by a boolean presence flag. toXml emits a
 * named child node for each present field, and fromXml dispatches each child by node name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.DepartureData;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlanUpdate;
import selveria.cfmu.cua.domain.flight.shared.FlightPerformanceData;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdate;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectory;
import selveria.cfmu.cua.domain.flight.shared.SpeedAndLevel;

/**
 * ExtendedFlightPlanUpdate marshaller
 */
public class ExtendedFlightPlanUpdateMarshaller extends ClassMarshaller
    {
       /**
        * Singleton created at class load. Its attribute fields stay null until initialise() is
        * called, so that call must precede marshall, unmarshall, toXml and fromXml.
        */
       public static final ExtendedFlightPlanUpdateMarshaller instance = new ExtendedFlightPlanUpdateMarshaller( ExtendedFlightPlanUpdate.class,false,false );

    /**
     * Each constant name is also the XML element name, used by toXml through name() and by
     * attributeFromXml through valueOf. flightPlanUpdate is the only name that differs from
     * ExtendedFlightPlan's attributes.
     */
    public static enum Attributes { flightPlanUpdate,initialSpeedAndLevel,fourDimensionalTrajectory,flightPerformanceData,gufi,departureInfo,icao15c,takeOffWeight };

    /**
     * Wraps the type marshaller for the nested FlightPlanUpdate. It is assigned in initialise()
     * like the other seven fields.
     */
    public AttributeMarshaller<Attributes> _flightPlanUpdate;
    public AttributeMarshaller<Attributes> _initialSpeedAndLevel;
    public AttributeMarshaller<Attributes> _fourDimensionalTrajectory;
    public AttributeMarshaller<Attributes> _flightPerformanceData;
    public AttributeMarshaller<Attributes> _gufi;
    public AttributeMarshaller<Attributes> _departureInfo;
    public AttributeMarshaller<Attributes> _icao15c;
    public AttributeMarshaller<Attributes> _takeOffWeight;


    /**
     * Reached from outside only through instance, which passes false for both isAbstract and
     * isFinal.
     */
    protected ExtendedFlightPlanUpdateMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
    {
    	super( type,isAbstract,isFinal  );
    }


    @Override
    public void initialise()
    {
        // Runs the parent setup before the fields are built. Each field borrows the type
        // marshaller of another singleton, so those classes must be initialisable at this point.
        super.initialise();
      // Takes the update's type marshaller, so the nested value is encoded as a FlightPlanUpdate
      // rather than a FlightPlan.
      _flightPlanUpdate = new AttributeMarshaller<Attributes>( FlightPlanUpdateMarshaller.instance.getTypeMarshaller());
      _initialSpeedAndLevel = new AttributeMarshaller<Attributes>( SpeedAndLevelMarshaller.instance.getTypeMarshaller());
      _fourDimensionalTrajectory = new AttributeMarshaller<Attributes>( FourDimensionalTrajectoryMarshaller.instance.getTypeMarshaller());
      _flightPerformanceData = new AttributeMarshaller<Attributes>( FlightPerformanceDataMarshaller.instance.getTypeMarshaller());
      // Both string fields reuse the single string marshaller, and the weight wraps the long
      // marshaller.
      _gufi = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
      _departureInfo = new AttributeMarshaller<Attributes>( DepartureDataMarshaller.instance.getTypeMarshaller());
      _icao15c = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
      _takeOffWeight = new AttributeMarshaller<Attributes>( LongTypeMarshaller.instance);
    }

    /**
     * The binary layout is positional: seven attributes in enum order, a presence flag, then the
     * weight only if present. unmarshall must mirror every step, or all fields after the first
     * difference are read from the wrong bytes.
     */
    public void marshall( Object o, BinaryMarshaller<?> binarystream, MarshallingContext context )
    {
      final ExtendedFlightPlanUpdate value = ExtendedFlightPlanUpdate.class.cast( o );
      _flightPlanUpdate.marshall(value.getFlightPlanUpdate(),binarystream,context);
      _initialSpeedAndLevel.marshall(value.getInitialSpeedAndLevel(),binarystream,context);
      _fourDimensionalTrajectory.marshall(value.getFourDimensionalTrajectory(),binarystream,context);
      _flightPerformanceData.marshall(value.getFlightPerformanceData(),binarystream,context);
      _gufi.marshall(value.getGufi(),binarystream,context);
      _departureInfo.marshall(value.getDepartureInfo(),binarystream,context);
      _icao15c.marshall(value.getIcao15c(),binarystream,context);
      // The weight has no null of its own, so isTakeOffWeightNull decides. An absent weight adds
      // just the false flag, while a weight of 52000 adds true followed by the long.
      final boolean notNull = !value.isTakeOffWeightNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull,binarystream,context);
      if ( notNull )
      {
           _takeOffWeight.marshall(value.getTakeOffWeight(),binarystream,context);
      }
    }

        @Override
    	public ExtendedFlightPlanUpdate unmarshall(BinaryUnmarshaller<?> binarystream, UnmarshallingContext context )
        {
           // Builds an empty update and delegates to the protected overload, which fills any given
           // instance in place.
           final ExtendedFlightPlanUpdate value = new ExtendedFlightPlanUpdate();
           unmarshall(value,binarystream,context);
           return value;
        }


        protected void unmarshall(ExtendedFlightPlanUpdate value, BinaryUnmarshaller<?> binarystream, UnmarshallingContext context )
        {
      // The order here must match marshall line for line. Results are typed Object and cast to
      // each setter's parameter type.
      final Object _flightPlanUpdate_result = _flightPlanUpdate.unmarshall(binarystream,context);
      value.setFlightPlanUpdate((FlightPlanUpdate)_flightPlanUpdate_result);
      final Object _initialSpeedAndLevel_result = _initialSpeedAndLevel.unmarshall(binarystream,context);
      value.setInitialSpeedAndLevel((SpeedAndLevel)_initialSpeedAndLevel_result);
      final Object _fourDimensionalTrajectory_result = _fourDimensionalTrajectory.unmarshall(binarystream,context);
      value.setFourDimensionalTrajectory((FourDimensionalTrajectory)_fourDimensionalTrajectory_result);
      final Object _flightPerformanceData_result = _flightPerformanceData.unmarshall(binarystream,context);
      value.setFlightPerformanceData((FlightPerformanceData)_flightPerformanceData_result);
      final Object _gufi_result = _gufi.unmarshall(binarystream,context);
      value.setGufi((String)_gufi_result);
      final Object _departureInfo_result = _departureInfo.unmarshall(binarystream,context);
      value.setDepartureInfo((DepartureData)_departureInfo_result);
      final Object _icao15c_result = _icao15c.unmarshall(binarystream,context);
      value.setIcao15c((String)_icao15c_result);
// The flag written by marshall is consumed first. If it is false, no long follows in the stream
// and setTakeOffWeight is not called.
final boolean takeOffWeightNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(binarystream,context);
if ( takeOffWeightNotNull ) {
            final long _takeOffWeight_result = _takeOffWeight.unmarshallLong(binarystream,context);
            value.setTakeOffWeight((long)_takeOffWeight_result);
};
        }

    /**
     * Null fields produce no node at all, so the element holds only the attributes that are set.
     */
    public void toXml( Object o, XmlMarshaller xmlstream, XmlMarshallingContext context )
    {
        final ExtendedFlightPlanUpdate value = ExtendedFlightPlanUpdate.class.cast( o );
      // The node is named flightPlanUpdate, so XML written by ExtendedFlightPlanMarshaller, whose
      // first node is flightPlan, is not accepted here.
      if ( value.getFlightPlanUpdate() != null )
      {
        xmlstream.startNode( Attributes.flightPlanUpdate.name());
        _flightPlanUpdate.toXml(value.getFlightPlanUpdate(),xmlstream,context);
        xmlstream.endNode();
      }
      if ( value.getInitialSpeedAndLevel() != null )
      {
        xmlstream.startNode( Attributes.initialSpeedAndLevel.name());
        _initialSpeedAndLevel.toXml(value.getInitialSpeedAndLevel(),xmlstream,context);
        xmlstream.endNode();
      }
      if ( value.getFourDimensionalTrajectory() != null )
      {
        xmlstream.startNode( Attributes.fourDimensionalTrajectory.name());
        _fourDimensionalTrajectory.toXml(value.getFourDimensionalTrajectory(),xmlstream,context);
        xmlstream.endNode();
      }
      if ( value.getFlightPerformanceData() != null )
      {
        xmlstream.startNode( Attributes.flightPerformanceData.name());
        _flightPerformanceData.toXml(value.getFlightPerformanceData(),xmlstream,context);
        xmlstream.endNode();
      }
      if ( value.getGufi() != null )
      {
        xmlstream.startNode( Attributes.gufi.name());
        _gufi.toXml(value.getGufi(),xmlstream,context);
        xmlstream.endNode();
      }
      if ( value.getDepartureInfo() != null )
      {
        xmlstream.startNode( Attributes.departureInfo.name());
        _departureInfo.toXml(value.getDepartureInfo(),xmlstream,context);
        xmlstream.endNode();
      }
      if ( value.getIcao15c() != null )
      {
        xmlstream.startNode( Attributes.icao15c.name());
        _icao15c.toXml(value.getIcao15c(),xmlstream,context);
        xmlstream.endNode();
      }
      // Same presence check as marshall, but with no flag in XML; an absent weight simply has no
      // node.
      if ( !value.isTakeOffWeightNull())
      {
        xmlstream.startNode( Attributes.takeOffWeight.name());
                // Writes the long straight through the long marshaller rather than _takeOffWeight,
                // with the same false argument that fromXmlPrimitive gets on the way back.
                LongTypeMarshaller.instance.toXml(value.getTakeOffWeight(),false,xmlstream,context);
        xmlstream.endNode();
      }
    }

    /**
     * Loops over every child element. moveDown enters the child, and moveUp returns to the parent
     * so hasMoreChildren sees the next sibling. Absent nodes leave fields as constructed, and a
     * repeated node replaces the earlier value.
     */
    @Override
    public ExtendedFlightPlanUpdate fromXml( XmlUnmarshaller xmlstream, XmlUnmarshallingContext context )
    {
        final ExtendedFlightPlanUpdate value = new ExtendedFlightPlanUpdate();

        while( xmlstream.hasMoreChildren() )
        {
            xmlstream.moveDown();
            attributeFromXml( value, xmlstream, context );
            xmlstream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( ExtendedFlightPlanUpdate value, XmlUnmarshaller xmlstream, XmlUnmarshallingContext context )
    {
        // Stays false only if the node name matches no constant, since all eight cases set it to
        // true.
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw IllegalArgumentException before attribute is
            // assigned, so attribute remains null.
            attribute = Attributes.valueOf( xmlstream.getNodeName() );

            switch( attribute )
            {
              // Each case parses the child with its attribute marshaller, casts the result to the
              // setter's type and stores it.
              case flightPlanUpdate:
                    final FlightPlanUpdate _flightPlanUpdate_result = (FlightPlanUpdate) _flightPlanUpdate.fromXml(xmlstream,context);
                    value.setFlightPlanUpdate(_flightPlanUpdate_result);
                    result = true;
                    break;
              case initialSpeedAndLevel:
                    final SpeedAndLevel _initialSpeedAndLevel_result = (SpeedAndLevel) _initialSpeedAndLevel.fromXml(xmlstream,context);
                    value.setInitialSpeedAndLevel(_initialSpeedAndLevel_result);
                    result = true;
                    break;
              case fourDimensionalTrajectory:
                    final FourDimensionalTrajectory _fourDimensionalTrajectory_result = (FourDimensionalTrajectory) _fourDimensionalTrajectory.fromXml(xmlstream,context);
                    value.setFourDimensionalTrajectory(_fourDimensionalTrajectory_result);
                    result = true;
                    break;
              case flightPerformanceData:
                    final FlightPerformanceData _flightPerformanceData_result = (FlightPerformanceData) _flightPerformanceData.fromXml(xmlstream,context);
                    value.setFlightPerformanceData(_flightPerformanceData_result);
                    result = true;
                    break;
              case gufi:
                    final String _gufi_result = (String) _gufi.fromXml(xmlstream,context);
                    value.setGufi(_gufi_result);
                    result = true;
                    break;
              case departureInfo:
                    final DepartureData _departureInfo_result = (DepartureData) _departureInfo.fromXml(xmlstream,context);
                    value.setDepartureInfo(_departureInfo_result);
                    result = true;
                    break;
              case icao15c:
                    final String _icao15c_result = (String) _icao15c.fromXml(xmlstream,context);
                    value.setIcao15c(_icao15c_result);
                    result = true;
                    break;
              case takeOffWeight:
      // Parses the weight with the long marshaller and the same false flag toXml passes.
      final long _takeOffWeight_result = LongTypeMarshaller.instance.fromXmlPrimitive(false,xmlstream,context);
            value.setTakeOffWeight(_takeOffWeight_result);
                    result = true;
                    break;
            }
        }
        catch(  IllegalArgumentException e )
        {
            // With attribute set, the failure came from parsing a known node, so the original
            // exception propagates instead of the generic unknown-attribute message.
            if (attribute != null)
            {
                throw e;
            }
            // unknown node names are reported below
        }

        // For example, a node named plan yields "No attribute plan in class
        // ExtendedFlightPlanUpdate".
        if ( !result )
            throw new IllegalArgumentException( "No attribute " + xmlstream.getNodeName() + " in class " + "ExtendedFlightPlanUpdate" );

        // Always true when reached, and the caller fromXml does not use it.
        return result;
    }


}
