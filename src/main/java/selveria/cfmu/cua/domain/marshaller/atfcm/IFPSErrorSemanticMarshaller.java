/*
 * Converts an IFPSErrorSemantic to and from a binary stream and an XML tree of named child
 * elements. All four conversions go through the four AttributeMarshaller fields, which initialise
 * builds after the shared instance exists, so initialise must have run before any conversion. The
 * binary layout carries no field names, so unmarshall must read arguments, category, errorId and
 * the optional errorNum in exactly the order marshall writes them. On the XML side each element is
 * named after an Attributes constant, and children are accepted in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.IFPSErrorClass;
import selveria.cfmu.cua.domain.atfcm.IFPSErrorSemantic;

public class IFPSErrorSemanticMarshaller extends ClassMarshaller
{
   /**
    * Shared instance for a type that is neither abstract nor final; the constructor is protected,
    * so subclasses can build their own.
    */
   public static final IFPSErrorSemanticMarshaller instance = new IFPSErrorSemanticMarshaller( IFPSErrorSemantic.class, false, false );

   /**
    * The constant names double as XML element names: toXml writes them with name() and
    * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
    */
   public static enum Attributes
   {
      arguments,
      category,
      errorId,
      errorNum
   }

   /**
    * These public fields stay null until initialise runs; each one wraps the type marshaller for
    * one property.
    */
   public AttributeMarshaller<Attributes> _arguments;
   public AttributeMarshaller<Attributes> _category;
   public AttributeMarshaller<Attributes> _errorId;
   public AttributeMarshaller<Attributes> _errorNum;

   protected IFPSErrorSemanticMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
   {
      super( type, isAbstract, isFinal );
   }

   @Override
   public void initialise()
   {
      super.initialise();
      _arguments = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller( StringTypeMarshaller.instance ));
      // The category goes through an EnumTypeMarshaller wrapped around the shared instance of the
      // IFPSErrorClass marshaller.
      _category = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( IFPSErrorClassMarshaller.instance ));
      _errorId = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
      _errorNum = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
   }

   public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
   {
      final IFPSErrorSemantic value = IFPSErrorSemantic.class.cast( o );
      _arguments.marshall( value.getArguments(), stream, context );
      _category.marshall( value.getCategory(), stream, context );
      _errorId.marshall( value.getErrorId(), stream, context );

      // errorNum is an int with a separate null state, so a boolean flag comes before it. An
      // absent errorNum writes only false; a present one, say 42, writes true and then 42.
      boolean notNull = ! value.isErrorNumNull();
      BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
      if ( notNull )
      {
         _errorNum.marshall( value.getErrorNum(), stream, context );
      }
   }

   /**
    * Creates a fresh object and fills it through the protected overload, which a subclass can
    * reuse to fill its own instance.
    */
   public IFPSErrorSemantic unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
   {
      final IFPSErrorSemantic value = new IFPSErrorSemantic();
      unmarshall( value, stream, context );
      return value;
   }

   protected void unmarshall( IFPSErrorSemantic value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
   {
      value.setArguments((String[]) _arguments.unmarshall( stream, context ));
      value.setCategory((IFPSErrorClass) _category.unmarshall( stream, context ));
      value.setErrorId((String) _errorId.unmarshall( stream, context ));

      // The flag written by marshall decides whether an int follows. On false, setErrorNum is
      // never called, so errorNum keeps whatever state a newly built object starts with.
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
      if ( notNull )
      {
         value.setErrorNum( _errorNum.unmarshallInt( stream, context ));
      }
   }

   /**
    * Each property is written as a child element only when it is present; an absent one produces
    * no element at all, not an empty element.
    */
   public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
   {
      final IFPSErrorSemantic value = IFPSErrorSemantic.class.cast( o );

      if ( value.getArguments() != null )
      {
         stream.startNode( Attributes.arguments.name());
         _arguments.toXml( value.getArguments(), stream, context );
         stream.endNode();
      }
      if ( value.getCategory() != null )
      {
         stream.startNode( Attributes.category.name());
         _category.toXml( value.getCategory(), stream, context );
         stream.endNode();
      }
      if ( value.getErrorId() != null )
      {
         stream.startNode( Attributes.errorId.name());
         _errorId.toXml( value.getErrorId(), stream, context );
         stream.endNode();
      }

      if ( ! value.isErrorNumNull())
      {
         stream.startNode( Attributes.errorNum.name());
         IntTypeMarshaller.instance.toXml( value.getErrorNum(), false, stream, context );
         stream.endNode();
      }
   }


   /**
    * Walks every child element, stepping into it for attributeFromXml and back out again, so the
    * reader ends on the parent node. A repeated element calls its setter again, and the last value
    * wins.
    */
   public IFPSErrorSemantic fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
   {
      final IFPSErrorSemantic value = new IFPSErrorSemantic();

      while( stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml( value, stream, context );
         stream.moveUp();
      }
      return value;
   }

   /**
    * Returns true for every known element and never returns false, because an unrecognised name
    * ends in an IllegalArgumentException that names the node and the class.
    */
   protected boolean attributeFromXml( IFPSErrorSemantic value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException for an unknown element name. It is caught so
         // that the exception below names the node. An IllegalArgumentException raised while
         // reading a known element is passed on to the caller.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch ( attribute )
         {
            case arguments:
               value.setArguments((String[]) _arguments.fromXml( stream, context ));
               result = true;
               break;
            case category:
               value.setCategory((IFPSErrorClass) _category.fromXml( stream, context ));
               result = true;
               break;
            case errorId:
               value.setErrorId((String) _errorId.fromXml( stream, context ));
               result = true;
               break;
            case errorNum:
               value.setErrorNum( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ));
               result = true;
               break;
         }
      }
      catch ( IllegalArgumentException e ) {
         // A non-null attribute means valueOf succeeded and the failure came from reading the
         // value, so the original exception is rethrown unchanged.
         if (attribute != null) {
            throw e;
         }
      }
      if ( ! result )
      {
         throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class IFPSErrorSemantic" );
      }
      return result;
   }

}
