/*
 * Converts ExtendedFlightPlan objects to and from a positional binary stream and to and from XML.
 * Eight attribute marshallers, created in initialise() from other marshallers' singletons, each
 * carry one field. The binary form writes the fields in the fixed order of the Attributes enum
 * with no names, so marshall and unmarshall must list them identically; takeOffWeight, a primitive
 * long, is preceded by a boolean presence flag. The XML form writes one child node per non-null
 * field, named after its enum constant, and fromXml maps each child back by that name in any
 * order.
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
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FlightPerformanceData;
import selveria.cfmu.cua.domain.flight.shared.FlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectory;
import selveria.cfmu.cua.domain.flight.shared.SpeedAndLevel;

/**
 * ExtendedFlightPlan marshaller
 */
public class ExtendedFlightPlanMarshaller extends ClassMarshaller
    {
       /**
        * Shared instance built when the class loads. Its attribute fields stay null until
        * initialise() runs, so that call must come before any binary or XML work.
        */
       public static final ExtendedFlightPlanMarshaller instance = new ExtendedFlightPlanMarshaller( ExtendedFlightPlan.class,false,false );

    /**
     * Constant names double as XML element names through name() and valueOf, so renaming a
     * constant changes the XML format and stops existing documents from being read.
     */
    public static enum Attributes { flightPlan,initialSpeedAndLevel,fourDimensionalTrajectory,flightPerformanceData,gufi,departureInfo,icao15c,takeOffWeight };

    /**
     * Each field wraps the type marshaller for one attribute. All eight are assigned only in
     * initialise().
     */
    public AttributeMarshaller<Attributes> _flightPlan;
    public AttributeMarshaller<Attributes> _initialSpeedAndLevel;
    public AttributeMarshaller<Attributes> _fourDimensionalTrajectory;
    public AttributeMarshaller<Attributes> _flightPerformanceData;
    public AttributeMarshaller<Attributes> _gufi;
    public AttributeMarshaller<Attributes> _departureInfo;
    public AttributeMarshaller<Attributes> _icao15c;
    public AttributeMarshaller<Attributes> _takeOffWeight;


    /**
     * Protected, so other code goes through instance, which passes false for both isAbstract and
     * isFinal.
     */
    protected ExtendedFlightPlanMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
    {
    	super( type,isAbstract,isFinal  );
    }


    @Override
    public void initialise()
    {
        // Parent setup runs first. Each field then takes its type marshaller from the nested
        // type's singleton, so those marshallers must already be usable at this point.
        super.initialise();
      _flightPlan = new AttributeMarshaller<Attributes>( FlightPlanMarshaller.instance.getTypeMarshaller());
      _initialSpeedAndLevel = new AttributeMarshaller<Attributes>( SpeedAndLevelMarshaller.instance.getTypeMarshaller());
      _fourDimensionalTrajectory = new AttributeMarshaller<Attributes>( FourDimensionalTrajectoryMarshaller.instance.getTypeMarshaller());
      _flightPerformanceData = new AttributeMarshaller<Attributes>( FlightPerformanceDataMarshaller.instance.getTypeMarshaller());
      // gufi and icao15c share the one string marshaller, and takeOffWeight wraps the long
      // marshaller directly rather than a class marshaller.
      _gufi = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
      _departureInfo = new AttributeMarshaller<Attributes>( DepartureDataMarshaller.instance.getTypeMarshaller());
      _icao15c = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
      _takeOffWeight = new AttributeMarshaller<Attributes>( LongTypeMarshaller.instance);
    }

    /**
     * Writes the fields in exactly the order unmarshall reads them. No tags go into the stream, so
     * inserting, dropping or reordering a line here without the same change there shifts every
     * later field.
     */
    public void marshall( Object o, BinaryMarshaller<?> binarystream, MarshallingContext context )
    {
      final ExtendedFlightPlan value = ExtendedFlightPlan.class.cast( o );
      _flightPlan.marshall(value.getFlightPlan(),binarystream,context);
      _initialSpeedAndLevel.marshall(value.getInitialSpeedAndLevel(),binarystream,context);
      _fourDimensionalTrajectory.marshall(value.getFourDimensionalTrajectory(),binarystream,context);
      _flightPerformanceData.marshall(value.getFlightPerformanceData(),binarystream,context);
      _gufi.marshall(value.getGufi(),binarystream,context);
      _departureInfo.marshall(value.getDepartureInfo(),binarystream,context);
      _icao15c.marshall(value.getIcao15c(),binarystream,context);
      // takeOffWeight is a primitive, so absence is tracked through isTakeOffWeightNull and the
      // flag goes first. For example, a weight of 70000 writes true and then the long, while an
      // absent weight writes only false.
      final boolean notNull = !value.isTakeOffWeightNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull,binarystream,context);
      if ( notNull )
      {
           _takeOffWeight.marshall(value.getTakeOffWeight(),binarystream,context);
      }
    }

        @Override
    	public ExtendedFlightPlan unmarshall(BinaryUnmarshaller<?> binarystream, UnmarshallingContext context )
        {
           // The fresh instance is filled by the protected overload, which can also fill an
           // ExtendedFlightPlan the caller already holds.
           final ExtendedFlightPlan value = new ExtendedFlightPlan();
           unmarshall(value,binarystream,context);
           return value;
        }


        protected void unmarshall(ExtendedFlightPlan value, BinaryUnmarshaller<?> binarystream, UnmarshallingContext context )
        {
      // Reads back in the same sequence marshall wrote. Each result comes back as Object and is
      // cast to the setter's type, so a stream written in a different order fails on a cast or
      // yields misread data.
      final Object _flightPlan_result = _flightPlan.unmarshall(binarystream,context);
      value.setFlightPlan((FlightPlan)_flightPlan_result);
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
// The presence flag is read before the weight. When the flag is false the setter is never called,
// so the weight keeps whatever state the constructor gave it.
final boolean takeOffWeightNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(binarystream,context);
if ( takeOffWeightNotNull ) {
            final long _takeOffWeight_result = _takeOffWeight.unmarshallLong(binarystream,context);
            value.setTakeOffWeight((long)_takeOffWeight_result);
};
        }

    /**
     * Each null reference field is skipped entirely rather than written as an empty node, so
     * reading the XML back leaves that field as constructed.
     */
    public void toXml( Object o, XmlMarshaller xmlstream, XmlMarshallingContext context )
    {
        final ExtendedFlightPlan value = ExtendedFlightPlan.class.cast( o );
      if ( value.getFlightPlan() != null )
      {
        xmlstream.startNode( Attributes.flightPlan.name());
        _flightPlan.toXml(value.getFlightPlan(),xmlstream,context);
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
      // Uses the same presence test as the binary path, but writes no flag; the node is simply
      // left out when the weight is absent.
      if ( !value.isTakeOffWeightNull())
      {
        xmlstream.startNode( Attributes.takeOffWeight.name());
                // Bypasses _takeOffWeight and writes the long with the long marshaller. The false
                // argument matches the one fromXmlPrimitive receives when reading.
                LongTypeMarshaller.instance.toXml(value.getTakeOffWeight(),false,xmlstream,context);
        xmlstream.endNode();
      }
    }

    /**
     * Children may come in any order and any subset, and each is handled by attributeFromXml
     * between moveDown and moveUp, so the reader is back on the parent for the next
     * hasMoreChildren check. Missing nodes leave fields as constructed, and a repeated node
     * overwrites the earlier value through the setter.
     */
    @Override
    public ExtendedFlightPlan fromXml( XmlUnmarshaller xmlstream, XmlUnmarshallingContext context )
    {
        final ExtendedFlightPlan value = new ExtendedFlightPlan();

        while( xmlstream.hasMoreChildren() )
        {
            xmlstream.moveDown();
            attributeFromXml( value, xmlstream, context );
            xmlstream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( ExtendedFlightPlan value, XmlUnmarshaller xmlstream, XmlUnmarshallingContext context )
    {
        // Every enum case sets result to true, so it stays false only when valueOf rejects the
        // node name.
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not a constant, for
            // example a node named weight, and attribute then stays null.
            attribute = Attributes.valueOf( xmlstream.getNodeName() );

            switch( attribute )
            {
              case flightPlan:
                    final FlightPlan _flightPlan_result = (FlightPlan) _flightPlan.fromXml(xmlstream,context);
                    value.setFlightPlan(_flightPlan_result);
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
      // Reads the weight with the long marshaller, passing the same false flag that toXml passes
      // when writing.
      final long _takeOffWeight_result = LongTypeMarshaller.instance.fromXmlPrimitive(false,xmlstream,context);
            value.setTakeOffWeight(_takeOffWeight_result);
                    result = true;
                    break;
            }
        }
        catch(  IllegalArgumentException e )
        {
            // A non-null attribute means the name was valid and the exception came from parsing
            // the child or from its setter. It is rethrown unchanged rather than reported as an
            // unknown attribute.
            if (attribute != null)
            {
                throw e;
            }
            // unknown node names are reported below
        }

        // Reports the node name and the class, for example "No attribute weight in class
        // ExtendedFlightPlan".
        if ( !result )
            throw new IllegalArgumentException( "No attribute " + xmlstream.getNodeName() + " in class " + "ExtendedFlightPlan" );

        // Reached only when result is true, and fromXml ignores the return value.
        return result;
    }


}
