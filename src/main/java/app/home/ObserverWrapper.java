package app.home;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import app.permission.FragmentTask;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a function as an Observer. kind only selects the cast used on target; the call passes
 * the value through unchanged.
 */
public final class ObserverWrapper implements Observer {

    public final kotlin.jvm.internal.Lambda target;
    public final int kind;

    /**
     * function must be a Lambda or the cast throws. If the kind is 5, or any value outside 0 to 4,
     * onChanged and getTarget cast target to FragmentTask, so function must then be one.
     */
    public ObserverWrapper(int kind,Function1 function) {
        this.kind = kind;
        switch (kind) {
            case 0  :  this.target = (kotlin.jvm.internal.Lambda)function ;
                break;

                default :
                case 1  : this.target = (kotlin.jvm.internal.Lambda)function ;
                break;

            case 2  :
              this.target = (kotlin.jvm.internal.Lambda)function ;
               break;

            case 3  :
            this.target = (kotlin.jvm.internal.Lambda)function ;
            break;


            case 4  :
                this.target = (kotlin.jvm.internal.Lambda)function ;
                break;

                case 5  :
                    this.target = (kotlin.jvm.internal.Lambda)function ;
                    break;

        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0 :((Function1) this.target).invoke(value);
                return;

            case 1 :((Function1) this.target).invoke(value);
                return;

            case 2 :((Function1) this.target).invoke(value);
                return;

            case 3 :((Function1) this.target).invoke(value);
                return;

            case 4 :((Function1) this.target).invoke(value);
                return;

                // Kind 5 and every kind outside 0 to 4 reach here.
                default : ((FragmentTask) this.target).invoke(value);
        }

    }

    public final Function1 getTarget(){
      switch (kind){

          case 0 :
          return (Function1) this.target;

          case 1 :
              return (Function1) this.target;

          case 2 :
           return (Function1) this.target;

          case 3 :
          return (Function1) this.target;

          case 4 :
          return (Function1) this.target;


          default :
              return (FragmentTask) this.target;
      }

    }

    /**
     * Two wrappers are equal when their targets are equal; kind is ignored. For an Observer that is not
     * an ObserverWrapper, super.equals is Object identity, which cannot match here, so the result
     * is false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer) {
            if (other instanceof ObserverWrapper) {
                switch ( kind) {
                    case 0 :
                    case 1 :
                    case 2 :
                    case 3 :
                    case 4 :
                    return this.target.equals(((ObserverWrapper) other).getTarget()) ;

                    default :return ((FragmentTask) this.target).equals(
                           ((ObserverWrapper) other).getTarget()) ;

                }
            }
            boolean equals = super.equals(other);
            return equals;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 : return this.target.hashCode();

            default : return ((FragmentTask) this.target).hashCode();
        }

    }

    /**
     * Fixes kind at 5, so onChanged and getTarget use the FragmentTask casts.
     */
    public ObserverWrapper(FragmentTask target) {
        this.kind = 5;
        this.target = target;
    }
}
