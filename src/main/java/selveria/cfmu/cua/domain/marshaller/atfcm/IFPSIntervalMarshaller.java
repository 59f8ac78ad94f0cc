/*
 * Converts an IFPSInterval, made of two optional int boundaries, to and from a binary stream and
 * an XML tree. Each boundary has a null state apart from its int value, so every path checks that
 * state first. Binary output puts a boolean presence flag before each boundary, and XML output
 * leaves out the element for an absent one. The two AttributeMarshaller fields are created in
 * initialise, which must run before marshall or unmarshall uses them. The reader must consume
 * flags and values in the writer's order: left flag, left value, right flag, right value.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.IFPSInterval;

public class IFPSIntervalMarshaller extends ClassMarshaller
{
   public static final IFPSIntervalMarshaller instance = new IFPSIntervalMarshaller( IFPSInterval.class, false, false );

   /**
    * The constant names serve as the XML element names in both toXml and attributeFromXml.
    */
   public static enum Attributes
   {
      leftBoundary,
      rightBoundary
   }

   public AttributeMarshaller<Attributes> _leftBoundary;
   public AttributeMarshaller<Attributes> _rightBoundary;

   protected IFPSIntervalMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
   {
      super( type, isAbstract, isFinal );
   }

   @Override
   public void initialise()
   {
      super.initialise();
      _leftBoundary = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
      _rightBoundary = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
   }

   public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
   {
      final IFPSInterval value = IFPSInterval.class.cast( o );
      // Example: left 5 with right absent writes true, 5, false; with both absent, only false,
      // false is written.
      boolean notNull = ! value.isLeftBoundaryNull();
      BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
      if ( notNull )
      {
         _leftBoundary.marshall( value.getLeftBoundary(), stream, context );
      }
      notNull = ! value.isRightBoundaryNull();
      BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
      if ( notNull )
      {
         _rightBoundary.marshall( value.getRightBoundary(), stream, context );
      }
   }

   public IFPSInterval unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
   {
      final IFPSInterval value = new IFPSInterval();
      unmarshall( value, stream, context );
      return value;
   }

   protected void unmarshall( IFPSInterval value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
   {
      // Each flag decides whether an int follows. On false the setter is skipped, and that
      // boundary keeps the state of a newly built IFPSInterval.
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
      if ( notNull )
      {
         value.setLeftBoundary( _leftBoundary.unmarshallInt( stream, context ));
      }
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
      if ( notNull )
      {
         value.setRightBoundary( _rightBoundary.unmarshallInt( stream, context ));
      }
   }

   public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
   {
      final IFPSInterval value = IFPSInterval.class.cast( o );

      if ( ! value.isLeftBoundaryNull())
      {
         stream.startNode( Attributes.leftBoundary.name());
         // Writes through IntTypeMarshaller.instance directly, not through the _leftBoundary
         // field, so this path does not rely on initialise.
         IntTypeMarshaller.instance.toXml( value.getLeftBoundary(), false, stream, context );
         stream.endNode();
      }

      if ( ! value.isRightBoundaryNull())
      {
         stream.startNode( Attributes.rightBoundary.name());
         IntTypeMarshaller.instance.toXml( value.getRightBoundary(), false, stream, context );
         stream.endNode();
      }
   }


   public IFPSInterval fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
   {
      final IFPSInterval value = new IFPSInterval();

      // Children may come in any order; a repeated boundary element overwrites the earlier value.
      while( stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml( value, stream, context );
         stream.moveUp();
      }
      return value;
   }

   /**
    * Any element name other than leftBoundary or rightBoundary fails valueOf and ends in an
    * IllegalArgumentException that names the element. An exception raised while parsing a known
    * boundary's value is rethrown unchanged.
    */
   protected boolean attributeFromXml( IFPSInterval value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch ( attribute )
         {
            case leftBoundary:
               value.setLeftBoundary( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ));
               result = true;
               break;
            case rightBoundary:
               value.setRightBoundary( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ));
               result = true;
               break;
         }
      }
      catch ( IllegalArgumentException e ) {
         if (attribute != null) {
            throw e;
         }
      }
      if ( ! result )
      {
         throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class IFPSInterval" );
      }
      return result;
   }

}
