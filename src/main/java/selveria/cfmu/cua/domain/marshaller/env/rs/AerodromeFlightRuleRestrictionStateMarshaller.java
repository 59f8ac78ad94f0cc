/*
 * Converts AerodromeFlightRuleRestrictionState objects to and from a binary stream and XML, adding
 * one condition attribute on top of what AbstractRestrictionStateMarshaller handles. In every
 * direction the parent handles the inherited attributes first and then this class handles
 * condition, so the parent's data comes before the condition data. When reading XML, fromXml
 * visits each child node and attributeFromXml keeps condition for itself and passes every other
 * name to the parent. initialise must run before any conversion, because it builds the condition
 * field.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.AerodromeFlightRuleRestrictionState;
import selveria.cfmu.cua.domain.env.rs.RestrictionAFFlowCondition;

public class AerodromeFlightRuleRestrictionStateMarshaller extends AbstractRestrictionStateMarshaller {

  public static final AerodromeFlightRuleRestrictionStateMarshaller instance = new AerodromeFlightRuleRestrictionStateMarshaller(AerodromeFlightRuleRestrictionState.class, false, false);

  public enum Attributes {

    /**
     * The constants double as XML element names through name(), so renaming one changes the XML
     * format; only condition has a case below, and names such as period still resolve through
     * valueOf before going to the parent.
     */
    period, applicabilities, dependentApplicability, removeDependentApplicability, duringApplicability, enabled, eventApplicabilities, operationalGoal, restrictionType, textualDescription,
    autoDSTChangeEnabled, externallyAvailable, airborneOnly, condition
  }

  public AttributeMarshaller<Attributes> _condition;

  protected AerodromeFlightRuleRestrictionStateMarshaller( Class< ? > type, boolean isAbstract, boolean isFinal ) {
    super( type, isAbstract, isFinal );
  }

  @Override
  public void initialise() {
    super.initialise();
    // Until this runs _condition is null, and every conversion method would fail on it.
    _condition = new AttributeMarshaller<Attributes>( RestrictionAFFlowConditionMarshaller.instance.getTypeMarshaller() );
  }

  @Override
  public void marshall( Object object, BinaryMarshaller< ? > stream, MarshallingContext context ) {
    // Parent attributes come first; unmarshall reads them back in that same order, so the two
    // sequences must change together.
    super.marshall( object, stream, context );
    AerodromeFlightRuleRestrictionState value = AerodromeFlightRuleRestrictionState.class.cast( object );
    _condition.marshall( value.getCondition(), stream, context );
  }

  @Override
  public AerodromeFlightRuleRestrictionState unmarshall( BinaryUnmarshaller< ? > stream, UnmarshallingContext context ) {
    AerodromeFlightRuleRestrictionState value = new AerodromeFlightRuleRestrictionState();
    unmarshall( value, stream, context );
    return value;
  }

  protected void unmarshall( AerodromeFlightRuleRestrictionState value, BinaryUnmarshaller< ? > stream, UnmarshallingContext context ) {
    super.unmarshall( value, stream, context );
    // The cast throws ClassCastException if the condition type marshaller returns something other
    // than a RestrictionAFFlowCondition.
    value.setCondition( (RestrictionAFFlowCondition) _condition.unmarshall( stream, context ) );
  }

  @Override
  public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context ) {
    super.toXml( object, stream, context );
    AerodromeFlightRuleRestrictionState value = AerodromeFlightRuleRestrictionState.class.cast( object );
    // A null condition writes no element, so reading the XML back leaves condition as the
    // constructor set it.
    if( value.getCondition() != null ) {
      stream.startNode( Attributes.condition.name() );
      _condition.toXml( value.getCondition(), stream, context );
      stream.endNode();
    }
  }

  @Override
  public AerodromeFlightRuleRestrictionState fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    AerodromeFlightRuleRestrictionState value = new AerodromeFlightRuleRestrictionState();
    // The result of attributeFromXml is ignored because it throws rather than returning false; a
    // repeated child overwrites the earlier value.
    while( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml( value, stream, context );
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml( AerodromeFlightRuleRestrictionState value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch( attribute ) {
        case condition:
          value.setCondition( (RestrictionAFFlowCondition) _condition.fromXml( stream, context ) );
          result = true;
          break;
      }
    }
    catch( IllegalArgumentException e ) {
      if (attribute != null) {
        throw e;
      }
      // ignored, simply means that stream.nodeName isn't an attribute of the class
    }
    // Example: a child named period maps to Attributes.period but matches no case, so result stays
    // false and the parent is asked; a child named foo fails valueOf and also reaches the parent.
    if( !result ) {
      result = super.attributeFromXml( value, stream, context );
    }
    if( !result ) {
      throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AerodromeFlightRuleRestrictionState" );
    }
    return result;
  }
}
